/*
 * Dialog button listener that dismisses the dialog first and then runs the given action, if one
 * was supplied.
 */
package app.ui;

import android.content.DialogInterface;

public final class RunnableOnClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableOnClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        // The button index n plays no part in what happens.
        if (this.action != null)
            this.action.run();
    }
}
