/*
 * Produces a value on demand for one of two owners, chosen by the kind fixed at construction. Kind
 * 0 returns the root view of a NoNetworkDialogFragment's binding, read through its delegate. Any
 * other kind wraps a StaffScanCodeActivity's launch extras in Koin parameters for injection. The
 * target must match its kind, or the cast throws.
 */
package app.dialog2;

import android.app.Activity;
import android.os.Bundle;

import com.zenverex.hklungfung.databinding.LayoutNoNetworkDialogBinding;
import com.zenverex.hklungfung.ui.my_treasure.scan.StaffScanCodeActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

// Shared by two call sites; kind selects which body runs.
public final class StaffScanArgsLambda implements Function0 {
    public final int kind;
    public final Object target;

    public StaffScanArgsLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                NoNetworkDialogFragment fragment = (NoNetworkDialogFragment) this.target;
                result = ((LayoutNoNetworkDialogBinding) fragment.bindingDelegate.getValue()).rootView;
                break;
            default:
                Activity activity = (StaffScanCodeActivity) this.target;
                StaffScanCodeActivity.Companion companion = StaffScanCodeActivity.Companion;
                // Only a null extras Bundle is replaced below; the intent itself is used as
                // returned by getIntent.
                Bundle extras = activity.getIntent().getExtras();
                // Missing extras become an empty Bundle, so the view model never receives null.
                result = ParametersHolderKt.parametersOf(extras == null ? new Bundle() : extras);
                break;
        }
        return result;
    }
}
