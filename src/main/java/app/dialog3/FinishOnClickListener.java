/*
 * Finishes the host's activity when any dialog button is clicked; the button index is ignored, so
 * every button has this effect.
 */
package app.dialog3;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public FinishOnClickListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.activity.finish();
    }
}
