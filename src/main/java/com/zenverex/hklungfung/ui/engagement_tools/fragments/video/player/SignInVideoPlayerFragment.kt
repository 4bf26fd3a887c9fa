/*
 * Plays a sign-in video in an ExoPlayer view and, when playback reaches its end, asks the view
 * model to submit the video's id unless its submitted flag is already set. The URL comes from the
 * fragment arguments and is passed to the view model's parseVimeo together with provideExoplayer.
 * Each stamp count emitted by the view model's resultFlow forces portrait orientation and
 * navigates to the success screen with a Redirection bundle. The screenRotated flag survives
 * recreation through the saved instance state. On resume, system bars are shown in portrait or
 * hidden in landscape.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.findNavController
import app.util2.build
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zenverex.hklungfung.databinding.FragmentVideoSignInPlayerBinding
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.engagement_tools.EngagementToolActivity
import com.zenverex.hklungfung.ui.engagement_tools.fragments.successful.Redirection
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog
import app.navigation2.NavigationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialog.ExoPlayerBaseFragment
import redirect.RedirectionBundleWriter
import app.ext.hideSystemBars
import app.signin.video.QuitWatchingPrompt
import app.signin.video.SignInVideoPlayerArgs
import app.signin.video.VideoBackClickListener

class SignInVideoPlayerFragment

    : ExoPlayerBaseFragment(R.layout.fragment_video_sign_in_player), Player.Listener {

    private val mRootView: FragmentVideoSignInPlayerBinding by viewBinding(FragmentVideoSignInPlayerBinding::bind)
    private val viewModel by viewModel<VideoSignInPlayerViewModel>()
    // Written to the saved state under screenRotateId and read back in onViewStateRestored, so it
    // outlives configuration changes.
    var screenRotated = false

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        if (state == Player.STATE_ENDED) {
            // If the arguments are missing, an empty Bundle is passed to fromBundle instead of
            // null.
            val info = SignInVideoPlayerArgs.fromBundle(arguments ?: Bundle()).videoInfo
            val id = info.id
            //stop further submit call
            if (!viewModel.submitted.get()) {
                viewModel.submit(id)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(screenRotateId,screenRotated)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
       // The bundle is null on first creation, so screenRotated keeps its default of false.
       if (savedInstanceState !=null) {
           screenRotated =  savedInstanceState.getBoolean(screenRotateId)
       }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // A null localized message gives an empty toast rather than a crash.
        Toast.makeText(requireContext(), error.localizedMessage ?: "", Toast.LENGTH_SHORT).show()
    }


    override fun onResume() {
        super.onResume()

        // Only the explicit portrait and landscape requests are handled; any other requested
        // orientation leaves the system bars as they are.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            val activity = activity
            if (activity is EngagementToolActivity) {
                // show the system bars again in portrait
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewCompat.getWindowInsetsController(activity.window.decorView)?.let {
                        it.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        it.show(WindowInsetsCompat.Type.systemBars())
                    }
                }
            }
        } else if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            val activity = activity
            if (activity is EngagementToolActivity)
                activity.hideSystemBars()
        }


    }

    companion object {
        const val VIDEO_INFO_EXTRA = "videoInfo"
        const val screenRotateId ="screenRotateId"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRootView.btnBack.setOnClickListener(VideoBackClickListener(this))

        handleNavigation(NavigationAction(this, 2))

        playerView = mRootView.playerView.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // Stops the display from sleeping while the player view is attached.
            keepScreenOn = true
        }


        launchAndRepeatCreatedOnViewLifecycle {
            // collectLatest cancels a navigation block that is still running if a newer stamp
            // count arrives.
            viewModel.resultFlow.collectLatest { stamps ->

                if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                var triggerBannerPrompt = true

                findNavController().let {
                    // For example, stamps = 3 fills the engagement_plus_x_stamps format string
                    // with "3".
                    val bundle = build(
                        RedirectionBundleWriter(
                            Redirection(
                                R.drawable.ic_sign_in_video_success,
                                String.format(
                                    getString(R.string.engagement_plus_x_stamps),
                                    stamps.toString()
                                ),
                                getString(R.string.video_watch_video_success),
                                getString(R.string.engagement_video),
                                triggerBannerPrompt,
                                R.drawable.bg_yellow
                            ),
                            2
                        )

                    )
                    // A failed navigation is logged and swallowed, so the fragment stays on the
                    // player screen instead of crashing.
                    try {
                        it.navigate(
                            R.id.action_frag_video_player_to_frag_successful_video,
                            bundle
                        )
                    } catch (t: Throwable) {
                        AppLog.error("navigation error for action ${R.id.action_frag_video_player_to_frag_successful_video}")
                    }
                }

            }
        }

        val videoInfo = SignInVideoPlayerArgs.fromBundle(arguments ?: Bundle()).videoInfo
        val videoUrl = videoInfo.url
        viewModel.parseVimeo(videoUrl, this::provideExoplayer)

    }

    override fun onStart() {
        super.onStart()
        // Posting defers QuitWatchingPrompt until the root view's message queue runs it, after the
        // current start pass.
        mRootView.root.post(QuitWatchingPrompt(this))
    }

}
