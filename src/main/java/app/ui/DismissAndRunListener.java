/*
 * Dialog button listener that closes the dialog and then runs an optional action.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissAndRunListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public DismissAndRunListener(Runnable runnable) {
        action = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        // A null action only dismisses the dialog, and the button index n is not used.
        if (this.action != null)
            this.action.run();
    }
}
