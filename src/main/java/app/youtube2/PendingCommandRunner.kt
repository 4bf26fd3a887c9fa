/*
 * When the view's e flag is clear it only invokes f; otherwise it resends the video id and start
 * value held in d, then clears d.c.
 */
package app.youtube2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView

class PendingCommandRunner(
    private val playerView: LegacyYouTubePlayerView
) : a_2.a_3 {

    // Runs the stored callback, or loads/cues the last video again after an HTML5 player error.
    override fun a() {
        if (!playerView.e) {
            (playerView.f as Function0<*>).invoke()
            return
        }

        val cmdData = playerView.d
        val youTubePlayer = playerView.webViewYouTubePlayer.youtubePlayer

        // With no video id it returns before d.c is cleared.
        val videoId = cmdData.d ?: return

        // With d.b set, d.a picks c over b; with it clear, b is used; other errors call neither.
        if (cmdData.b && cmdData.c === PlayerConstants.PlayerError.HTML_5_PLAYER) {
            if (cmdData.a)
                youTubePlayer.c(videoId, cmdData.e)
            else
                youTubePlayer.b(videoId, cmdData.e)
        } else if (!cmdData.b && cmdData.c === PlayerConstants.PlayerError.HTML_5_PLAYER) {
            youTubePlayer.b(videoId, cmdData.e)
        }

        cmdData.c = null
    }
}
