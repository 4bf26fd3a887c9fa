/*
 * Runnable whose run method does nothing, for callers that require a task.
 */
package app.concurrent;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }

    public NoOpRunnable() {
    }
}
