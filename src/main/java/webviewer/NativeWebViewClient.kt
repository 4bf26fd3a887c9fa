/*
 * Keeps the web viewer activity's loading layout in step with page loads. It shows the layout when
 * a page starts and hides it when the page finishes or an error arrives. Each URL navigation is
 * loaded again in the same WebView.
 */
package webviewer

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenverex.hklungfung.ui.web_viewer.NativeWebViewerActivity

internal class NativeWebViewClient(
    private val activity: NativeWebViewerActivity
): WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.mRootView.layoutLoading.visibility = View.INVISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.mRootView.layoutLoading.visibility = View.VISIBLE
    }

    @Suppress("OverridingDeprecatedMember")
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors for any resource, not just the main page, hide the loader even if loading
        // continues.
        activity.mRootView.layoutLoading.visibility = View.INVISIBLE
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true marks the URL as handled, so loadUrl keeps navigation in this view; a
        // null URL becomes an empty string.
        view?.apply { loadUrl(url.orEmpty())}
        return true
    }
}
