/*
 * Back-button click for the sign-in video player: in portrait it performs a back press on the
 * hosting activity, otherwise it only forces portrait, so leaving the screen takes a second click.
 */
package app.signin.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment;

public final class VideoBackClickListener implements android.view.View.OnClickListener {
    public final SignInVideoPlayerFragment fragment;

    public VideoBackClickListener(SignInVideoPlayerFragment signInVideoPlayerFragment) {
        this.fragment = signInVideoPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // In portrait the click leaves the screen, otherwise it switches back to portrait
        if (fragment.requireActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ComponentActivity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, and then the back press is
            // skipped.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (fragment.requireActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
