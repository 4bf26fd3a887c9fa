/*
 * Produces a value on demand for one of two owners, chosen by the kind given at construction. Kind
 * 0 returns the root view of a RedeemMethodDialogFragment's current DialogRedeemMethodBinding. Any
 * other kind reads a StoreDetailActivity's launch extras into ActivityArgs. The target must be the
 * type its kind expects, or the cast throws.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenverex.hklungfung.databinding.DialogRedeemMethodBinding;
import com.zenverex.hklungfung.ui.dialog.RedeemMethodDialogFragment;
import com.zenverex.hklungfung.ui.store.detail.StoreDetailActivity;

import kotlin.jvm.functions.Function0;

import args.ActivityArgs;

// Shared by two call sites; kind selects which body runs.
public final class RedeemRootLambda implements Function0 {
    public final int kind;
    public final Object target;

    public RedeemRootLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // getMBinding's result is cast to DialogRedeemMethodBinding, so the fragment must
                // hold that binding type when this runs.
                result = ((DialogRedeemMethodBinding) ((RedeemMethodDialogFragment) this.target).getMBinding()).rootView;
                break;
            default:
                Activity activity = (StoreDetailActivity) this.target;
                StoreDetailActivity.Companion companion = StoreDetailActivity.Companion;
                Intent intent = activity.getIntent();
                Bundle extras;
                // With no intent or no extras, an empty Bundle is used, so ActivityArgs is still
                // built, just from no values.
                if (intent == null || (extras = intent.getExtras()) == null) {
                    extras = new Bundle();
                }
                result = ActivityArgs.fromBundle(extras);
                break;
        }
        return result;
    }
}
