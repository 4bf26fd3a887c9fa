/*
 * Finishes the host's activity when a dialog is cancelled, for example by back press, through the
 * activity held in DialogHost.
 */
package app.dialog3;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final DialogHost host;

    public FinishOnCancelListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        host.activity.finish();
    }
}
