/*
 * Calls a JavaScript function in the player web view by loading a javascript: URL of the name and
 * its comma-joined, preformatted arguments.
 */
package app.youtube2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class JavascriptCallRunnable(
    private val webView: WebViewYouTubePlayer,
    private val function: String,
    private val stringArgs: ArrayList<String>
) : Runnable {

    override fun run() {
        webView.loadUrl("javascript:$function(${stringArgs.joinToString(",")})")
    }
}
