package app.youtube2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView

class PlayerReadyListener(
    private val playerView: LegacyYouTubePlayerView
) : h6.a_2() {

    // Marks the player ready, runs the queued callbacks, then unregisters itself.
    override fun g(youTubePlayer: g6.a_2) {
        playerView.isYouTubePlayerReady = true

        playerView.g.forEach {
            it.a()
        }
        // Cleared so queued callbacks run only once.
        playerView.g.clear()

        // Unregisters so later ready events do not rerun this.
        youTubePlayer.a(this)
    }
}
