package ui.dialog

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment

abstract class ExoPlayerBaseFragment(
    @LayoutRes viewRes: Int,
) : BaseFragment(viewRes) {

    var seekPosition = 0L
    var player: SimpleExoPlayer? = null
    var playerView: PlayerView? = null
    val lazyState = lazy { activity }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            seekPosition = it.getLong(seekToExtra)
            player?.seekTo(seekPosition)
            // SignInVideoPlayerFragment never starts playing on its own; every other subclass
            // does.
            player?.playWhenReady = this !is SignInVideoPlayerFragment
        }
    }

    override fun onStart() {
        super.onStart()
        player?.playWhenReady = this !is SignInVideoPlayerFragment
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to the last restored position when there is no player.
        outState.putLong(seekToExtra, player?.currentPosition ?: seekPosition)
    }

    final override fun onStop() {
        super.onStop()
        player?.playWhenReady = false
    }

    final override fun onDestroy() {
        // The player outlives view recreation and is released only when the fragment is destroyed.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val seekToExtra = "seekToExtra"
    }
}
