/*
 * Runnable that calls the stamps fragment's fetchMyStamps when run, so the same fetch can be
 * queued as a task.
 */
package com.zenverex.hklungfung.ui.my_treasure.my_stamps;

public final class MyStampsFetchRunnable implements Runnable {
    public final MyStampsFragment fragment;

    public MyStampsFetchRunnable(final MyStampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.fetchMyStamps();
    }
}
