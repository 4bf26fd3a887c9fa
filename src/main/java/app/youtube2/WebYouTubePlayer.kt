/*
 * Sends player commands to a web view as JavaScript calls, formatting arguments here and posting a
 * JavascriptCallRunnable to the main-thread handler; a local set records added and removed
 * listeners.
 */
package app.youtube2

import android.os.Handler
import android.os.Looper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class WebYouTubePlayer(
    private val webView: WebViewYouTubePlayer
) : g6.a_2 {

    /**
     * Commands reach the web view on the main thread even when sent from another thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableSetOf<Any>()

    override fun pause() {
        webView.sendJS("pauseVideo")
    }

    override fun b(videoId: String, startSeconds: Float) {
        webView.sendJS("cueVideo", videoId, startSeconds)
    }

    override fun c(videoId: String, startSeconds: Float) {
        webView.sendJS("loadVideo", videoId, startSeconds)
    }

    override fun a(listener: h6.a_2): Boolean {
        return listeners.remove(listener)
    }

    override fun d(listener: YouTubePlayerView.c): Boolean {
        return listeners.add(listener)
    }

    private fun WebViewYouTubePlayer.sendJS(function: String, vararg args: Any) {
        val stringArgs = arrayListOf<String>()

        // String arguments are escaped so they stay single JavaScript string literals.
        args.forEach {
            // Backslashes are doubled before quotes are escaped, so the added backslashes are not
            // doubled again; e.g. it's becomes 'it\'s' and 12.5 stays 12.5.
            stringArgs.add(if (it is String) "'${it.replace("\\", "\\\\").replace("'", "\\'")}'" else "$it")
        }

        val r = JavascriptCallRunnable(this, function, stringArgs)

        handler.post(r)
    }
}
