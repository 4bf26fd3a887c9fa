package app.youtube2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView

class PlaybackPauseListener(
    private val playerView: LegacyYouTubePlayerView
) : h6.a_2() {

    // Pauses the player as soon as it starts playing, unless the view's h flag or its b.e flag is set.
    override fun j(youTubePlayer: g6.a_2, state: PlayerConstants.PlayerState) {
        // Other states, and PLAYING with either flag set, leave playback untouched.
        if (state == PlayerConstants.PlayerState.PLAYING && !playerView.h && !playerView.b.e)
            youTubePlayer.pause()
    }
}
