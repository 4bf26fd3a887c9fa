/*
 * Produces a value on demand for one of two owners, chosen by the kind fixed at construction. Kind
 * 0 inflates the no-network dialog layout binding for a NoNetworkDialogFragment. Any other kind
 * turns a DiscoverDetailActivity's launch extras into ActivityArgs. The target must be the type
 * its kind expects, or the cast throws ClassCastException.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenverex.hklungfung.databinding.LayoutNoNetworkDialogBinding;
import com.zenverex.hklungfung.ui.discover.detail.DiscoverDetailActivity;

import kotlin.jvm.functions.Function0;

import args.ActivityArgs;

// Shared by two call sites; kind selects which body runs.
public final class DiscoverArgsLambda implements Function0 {
    public final int kind;
    public final Object target;

    public DiscoverArgsLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                NoNetworkDialogFragment fragment = (NoNetworkDialogFragment) this.target;
                // Passing false inflates against the container's layout parameters without
                // attaching the view to it.
                result = LayoutNoNetworkDialogBinding.inflate(fragment.getLayoutInflater(), fragment.getContainer(), false);
                break;
            default:
                Activity activity = (DiscoverDetailActivity) this.target;
                DiscoverDetailActivity.Launcher companion = DiscoverDetailActivity.Launcher;
                Intent intent = activity.getIntent();
                Bundle extras;
                // A missing intent or missing extras falls back to an empty Bundle, so fromBundle
                // is never handed null.
                if (intent == null || (extras = intent.getExtras()) == null) {
                    extras = new Bundle();
                }
                result = ActivityArgs.fromBundle(extras);
                break;
        }
        return result;
    }
}
