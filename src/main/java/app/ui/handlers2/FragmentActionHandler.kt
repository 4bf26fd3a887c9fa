/*
 * Handles fragment events by entrypoint: 0 shows the redeem-limit popup, 1 pushes register-form
 * password text into the view model, 2 navigates from my treasure to stamps, and any other value
 * loads a video URL into the sign-in video player. The player branch creates the ExoPlayer lazily
 * on the fragment, then sets a media source and prepares it on every accepted call.
 */
package app.ui.handlers2

import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ext.HighlightTextHelper.toStringOrEmpty
import app.redemption.pickup.DismissDialogAction
import app.utils.OneShot
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zenverex.hklungfung.base.BaseFragment
import com.zenverex.hklungfung.ui.dialog.SingleActionDialogFragment
import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment
import com.zenverex.hklungfung.ui.my_treasure.list.MyTreasureFragment
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.RedemptionDetailFragment
import com.zenverex.hklungfung.ui.register.fragments.form.RegisterFormFragment
import hk.lungfung.crm.R

class FragmentActionHandler(private val target: BaseFragment?, private val entrypoint: Int) : (Any?) -> Unit {
    override fun invoke(argv0: Any?) {
        when (entrypoint) {
            0 -> {
                val fragment = (target as RedemptionDetailFragment)
                // The cast is non-null, so a null argument throws here rather than being skipped.
                val oneShot = (argv0 as OneShot<String>)
                val message = oneShot.take()
                if (message != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        // Reusing a dialog found under the same tag updates its text, so repeated
                        // messages never stack a second popup.
                        val dialog = activity.supportFragmentManager.findFragmentByTag("single_message_popup#tag")
                        val popup = SingleActionDialogFragment.PopupMessage()
                        popup.title = fragment.getString(R.string.error_redeem_limit_reached)
                        popup.content = message
                        popup.cancelable = true
                        popup.actionTitle = fragment.getString(R.string.common_ok)
                        popup.action = DismissDialogAction
                        popup.contentAlignment = SingleActionDialogFragment.Alignment.CENTER
                        if (dialog is SingleActionDialogFragment) {
                            dialog.updateMessage(popup)
                        } else {
                            val newDialog = SingleActionDialogFragment.create(popup)
                            newDialog.show(activity.supportFragmentManager, "single_message_popup#tag")
                        }
                    }
                }
            }
            1 -> {
                val fragment = (target as RegisterFormFragment)
                val editable = (argv0 as Editable?)
                // A null Editable becomes an empty string, so the view model always receives a
                // non-null password.
                val strValue = editable.toStringOrEmpty()
                val viewModel = fragment.viewModel
                val formatted = strValue
                viewModel.updatePassword(formatted)
            }
            2 -> {
                val fragment = (target as MyTreasureFragment)
                argv0 as View
                val navController = fragment.findNavController()
                val stamps = R.id.action_frag_treasure_to_my_stamps
                navController.navigate(stamps)
            }
            else -> {
                val fragment = (target as SignInVideoPlayerFragment)
                val dataSource = (argv0 as String)
                // Playback is set up only for a non-empty URL while the fragment is attached and
                // its activity is requested in landscape; otherwise the call does nothing.
                if (dataSource.length > 0 && (fragment.isAdded && (fragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE))) {
                    // The player is built only once; later calls reuse it and only replace its
                    // media source.
                    if (fragment.player == null) {
                        val context2 = fragment.requireContext()
                        val builder = SimpleExoPlayer.Builder(context2, DefaultRenderersFactory(context2))
                        // If lazyState holds null, the builder keeps its default track selector;
                        // any value that isn't a DefaultTrackSelector makes the cast throw.
                        val trackSelector = fragment.lazyState.value as DefaultTrackSelector?
                        if (trackSelector != null) {
                            builder.setTrackSelector(trackSelector)
                        }
                        val player = DefaultLoadControl.Builder().build()
                        builder.setLoadControl(player)
                        val player2 = builder.build()
                        // The player is stored before playerView is checked, so a missing view
                        // throws with the player already attached to the fragment.
                        fragment.player = player2
                        val view = fragment.playerView ?: throw IllegalStateException("Play view not set yet")
                        view.setPlayer(player2)
                        // The player does not start on its own, and the fragment is registered as
                        // its listener.
                        fragment.player?.setPlayWhenReady(false)
                        fragment.player?.addListener(fragment)
                    }
                    val value = fragment.player
                    value?.let { player ->
                        val context = fragment.requireContext()
                        val userAgent = Util.getUserAgent(context, context.packageName)
                        // HLS playlists need their own media source; anything else is played progressively
                        val mediaSource = if (TextUtils.isEmpty(dataSource) || (!dataSource.endsWith(".m3u8"))) {
                            val factory = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, userAgent))
                            val mediaItem = MediaItem.fromUri(Uri.parse(dataSource))
                            factory.createMediaSource(mediaItem)
                        } else {
                            val factory = HlsMediaSource.Factory(DefaultDataSourceFactory(context, userAgent))
                            val mediaItem = MediaItem.fromUri(Uri.parse(dataSource))
                            factory.createMediaSource(mediaItem)
                        }
                        player.setMediaSource(mediaSource)
                    }
                    fragment.player?.prepare()
                    // Repeat mode 0 is ExoPlayer's REPEAT_MODE_OFF, so the video plays once.
                    fragment.player?.setRepeatMode(0)
                }
            }
        }
    }
}
