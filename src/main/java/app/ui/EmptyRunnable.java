/*
 * A Runnable that does nothing, for places that require an action but need none.
 */
package app.ui;

public final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
