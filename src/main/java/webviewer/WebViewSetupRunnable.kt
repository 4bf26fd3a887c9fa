package webviewer

import android.webkit.WebView
import com.zenverex.hklungfung.ui.web_viewer.NativeWebViewerActivity

/**
 * Loads the activity's URL into its web view; posted from onCreate once both clients are set.
 */
internal class WebViewSetupRunnable(
    private val webView: WebView,
    private val activity: NativeWebViewerActivity
) : Runnable {
    override fun run() {
        webView.loadUrl(activity.url)
    }
}
