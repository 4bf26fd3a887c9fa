/*
 * Runs one of two actions chosen by the kind given at construction. Kind 0 returns the root view
 * of a DoubleActionDialogFragment's binding. Any other kind sends back navigation to a
 * LanguageActivity. The target must match its kind, or the cast throws ClassCastException.
 */
package app.dialog2;

import com.zenverex.hklungfung.base.BaseActivity;
import com.zenverex.hklungfung.databinding.PopupDoubleActionBinding;
import com.zenverex.hklungfung.ui.dialog.DoubleActionDialogFragment;
import com.zenverex.hklungfung.ui.settings.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared by two call sites; kind selects which body runs.
public final class DoubleActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DoubleActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                DoubleActionDialogFragment fragment = (DoubleActionDialogFragment) this.target;
                String tag = DoubleActionDialogFragment.TAG;
                // The binding is read through the fragment's delegate, and only its root view is
                // returned.
                result = ((PopupDoubleActionBinding) fragment.bindingDelegate.getValue()).root;
                break;
            default:
                BaseActivity activity = (LanguageActivity) this.target;
                LanguageActivity.Companion companion = LanguageActivity.Companion;
                // Back handling runs first; Unit is then returned because Function0 must yield an
                // object.
                activity.onBackPressed();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
