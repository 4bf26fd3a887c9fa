package ui.dialog

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment
import app.ui.handlers2.FragmentActionHandler

abstract class ExoPlayerBaseFragment(
    @LayoutRes viewRes: Int,
) : BaseFragment(viewRes) {

    var seekPosition = 0L
    var player: SimpleExoPlayer? = null
    var playerView: PlayerView? = null
    // The track selector that FragmentActionHandler builds the player with.
    val lazyState = lazy { DefaultTrackSelector(requireContext()) }

    /**
     * Builds the player on first use and plays dataSource through it (FragmentActionHandler's
     * player branch, which expects the sign-in video player).
     */
    fun provideExoplayer(dataSource: String) {
        FragmentActionHandler(this, 3).invoke(dataSource)
    }

    /**
     * Runs action instead of the default back behaviour while the view exists. A back that the
     * action passes on to the activity goes past it, to the default (leaving the player).
     */
    fun handleNavigation(action: () -> Any?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                action()
                isEnabled = true
            }
        })
    }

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
