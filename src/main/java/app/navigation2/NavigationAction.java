/*
 * A no-argument callback that closes or backs out of a screen. The kind, fixed at construction,
 * picks how the target object is cast and handled. Kind 0 finishes a contact-us activity. Kind 1
 * finishes the activity hosting a success fragment. Any other kind handles leaving the sign-in
 * video player.
 */
package app.navigation2;

import androidx.activity.ComponentActivity;

import com.zenverex.hklungfung.ui.engagement_tools.fragments.video.player.SignInVideoPlayerFragment;
import com.zenverex.hklungfung.ui.settings.contact_us.ContactUsActivity;
import com.zenverex.hklungfung.ui.successful.SuccessfulFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The target must be a ContactUsActivity for this kind, or the cast throws
            // ClassCastException.
            case 0:
                ContactUsActivity activity = (ContactUsActivity) this.target;
                activity.finish();
                return Unit.INSTANCE;
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            case 1:
                SuccessfulFragment fragment = (SuccessfulFragment) this.target;
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                SignInVideoPlayerFragment fragment2 = (SignInVideoPlayerFragment) this.target;
                ComponentActivity activity2;
                // In portrait, leave the player; otherwise rotate back to portrait first
                if (fragment2.requireActivity().getRequestedOrientation() == 1) {
                    activity2 = fragment2.getActivity();
                    // getActivity returns null once the fragment is detached, and in that case the
                    // back press is skipped.
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                } else if (fragment2.requireActivity().getRequestedOrientation() != 1) {
                    fragment2.requireActivity().setRequestedOrientation(1);
                }
                return Unit.INSTANCE;
        }
    }
}
