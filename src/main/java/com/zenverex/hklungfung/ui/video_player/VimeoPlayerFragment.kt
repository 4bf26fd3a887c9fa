/*
 * Plays a video whose playable URL is resolved by VimeoPlayerViewModel from the link passed in the
 * fragment arguments under urlExtra. onViewCreated collects the view model's urlState and builds a
 * single ExoPlayer on the first non-empty URL, binding it to the player view. For each URL it sets
 * a new HLS or progressive media source. Playback errors arrive through the Player.Listener
 * callback and are shown in one error dialog that is looked up and reused by tag.
 */
package com.zenverex.hklungfung.ui.video_player

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import ui.dialog.VimeoPlayerBaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zenverex.hklungfung.databinding.FragmentVideoSignInPlayerBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util2.setSafeClickListener

class VimeoPlayerFragment : VimeoPlayerBaseFragment(), Player.Listener {
    companion object {
        const val urlExtra = "urlExtra"
    }

    private val mRootView by viewBinding(FragmentVideoSignInPlayerBinding::bind)

    private val viewModel by lazy {
        getViewModel<VimeoPlayerViewModel>()
    }

    /**
     * If a SingleActionDialogFragment is already attached under the shared tag, only its message
     * is updated, so repeated errors do not stack dialogs. A new one is created and shown only
     * when none is found. The method returns early when the fragment has no activity.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        val singlePopupTag = SingleActionDialogFragment.TAG
        val activity = activity ?: return
        activity.supportFragmentManager.findFragmentByTag(singlePopupTag).let { fragment ->
            val singlePopupMessage = SingleActionDialogFragment.PopupMessage().apply {
                title = getString(R.string.error)
                // Falls back to an empty message when the exception has no localized text.
                content = error.localizedMessage ?: ""
                actionTitle = getString(R.string.common_ok)
                action = DismissAction
                cancelable = true
                contentAlignment = SingleActionDialogFragment.Alignment.CENTER
            }

            (fragment as? SingleActionDialogFragment)?.updateMessage(singlePopupMessage)
                ?: SingleActionDialogFragment.create(singlePopupMessage).show(activity.supportFragmentManager, singlePopupTag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // playerView must be assigned here, before any URL arrives, because the player-building
        // code throws if it is still null.
        mRootView.playerView.also {
            playerView = it
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            it.keepScreenOn = true
        }
        mRootView.btnBack.setSafeClickListener { activity?.onBackPressed() }
        observeLoading(viewModel.loading)
        launchAndRepeatCreatedOnViewLifecycle {
            // collectLatest cancels an unfinished block when a newer URL is emitted. The
            // StateFlow's initial empty value is skipped by the isNotEmpty check.
            viewModel.urlState.collectLatest { url ->
                if (url.isNotEmpty()) {
                    movieUrl = url
                    // The player is built only once; later URLs reuse it and only replace the
                    // media source.
                    if (player == null) {
                        val renderFactory = DefaultRenderersFactory(requireContext())
                        val playerBuilder = SimpleExoPlayer.Builder(requireContext(), renderFactory)
                        (lazyHandlerHolder.value as DefaultTrackSelector?)?.let {
                            playerBuilder.setTrackSelector(it)
                        }
                        val loadControl = DefaultLoadControl.Builder().build()
                        playerBuilder.setLoadControl(loadControl)
                        player = playerBuilder.build()
                        (playerView ?: error("Play view not set yet")).player = player
                        player?.playWhenReady = true
                        player?.addListener(this@VimeoPlayerFragment)
                    }

                    player?.run {
                        val dataSourceFactory = DefaultDataSourceFactory(
                            requireContext(),
                            Util.getUserAgent(requireContext(), requireContext().packageName),
                        )

                        // HLS playlists need their own media source, anything else is played progressively
                        var videoSource: BaseMediaSource
                        // For example, a URL ending in "playlist.m3u8?token=1" contains ".m3u8"
                        // and gets an HLS source, while one ending in "video.mp4" is played
                        // progressively.
                        if (TextUtils.isEmpty(url) || !url.contains(".m3u8")) {
                            videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))

                        } else {
                            videoSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
                        }
                        setMediaSource(videoSource)
                    }
                    // prepare runs after the source is set, and playWhenReady was set to true when
                    // the player was built, so playback starts once enough is buffered.
                    player?.prepare()
                    player?.repeatMode = Player.REPEAT_MODE_OFF
                }
            }
        }

        // Resolution starts only after the collector is registered. A missing argument is passed
        // on as an empty string.
        viewModel.parseVimeo(arguments?.getString(urlExtra) ?: "")

        // Posting defers hiding the controls until the view has been laid out, so the controls
        // start hidden.
        mRootView.root.post { playerView?.hideController() }
    }

    /**
     * A Kotlin object holds no reference to this fragment, so the dialog can keep this action
     * without keeping the fragment.
     */
    object DismissAction : (SingleActionDialogFragment) -> Unit {
        override fun invoke(dialog: SingleActionDialogFragment) {
            dialog.dismiss()
        }
    }
}
