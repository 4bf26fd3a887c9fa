/*
 * Base for a video player fragment that keeps its position and play state across stop, start and
 * recreation. Saved values are read back into the fields in onViewStateRestored and applied to the
 * player in onStart, which seeks to playbackPosition and resumes. A background HandlerThread
 * starts with each view and is quit when the view is destroyed, and the player is released at that
 * point too. Every lifecycle step here allows player to be null.
 */
package ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import app.factory.LazyFactory
import logging.AppLog
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.video_player.VimeoPlayerFragment
import hk.lungfung.crm.R

abstract class VimeoPlayerBaseFragment : BaseFragment(R.layout.fragment_vimeo_player) {

    val lazyHandlerHolder = lazy(LazyFactory(this, 1))

    var playbackPosition = 0L
    var wasPlaying: Boolean = false
    var player: SimpleExoPlayer? = null
    var playerView: PlayerView? = null
    var movieUrl: String? = null
    var playerThread: HandlerThread? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerThread = HandlerThread("Background thread")
        playerThread!!.start()
        Handler(playerThread!!.looper)
        if (savedInstanceState != null) {
            player?.seekTo(playbackPosition)
            player?.playWhenReady = true
        }
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            movieUrl = it.getString(EXTRA_URL)
            wasPlaying = it.getBoolean(EXTRA_WAS_PLAYING, false)
            playbackPosition = it.getLong(EXTRA_DURATION, 0)
        }
    }

    /**
     * Records whether playback was on before pausing, so wasPlaying can be saved; it also detaches
     * this fragment, as a VimeoPlayerFragment, from the player's listeners.
     */
    final override fun onStop() {
        super.onStop()
        (this as VimeoPlayerFragment).let {
            player?.removeListener(it)
            wasPlaying = player?.playWhenReady ?: false
            player?.playWhenReady = false
        }
    }

    /**
     * Seeks to the stored position and always resumes, whatever wasPlaying holds.
     */
    final override fun onStart() {
        super.onStart()
        player?.seekTo(playbackPosition)
        player?.playWhenReady = true
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        playerThread?.quit()
        playerThread = null
        player = null
    }

    final override fun onDestroy() {
        super.onDestroy()
        AppLog.log("onDestroy")
    }

    /**
     * Prefers the live position, and with no player it saves the last stored value again.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        playbackPosition = player?.currentPosition ?: playbackPosition
        outState.putBoolean(EXTRA_WAS_PLAYING, wasPlaying)
        outState.putString(EXTRA_URL, movieUrl)
        outState.putLong(EXTRA_DURATION, playbackPosition)
    }

    companion object {
        private const val EXTRA_WAS_PLAYING = "wasPlaying"
        private const val EXTRA_URL = "movieUrl"
        private const val EXTRA_DURATION = "duration"
    }
}
