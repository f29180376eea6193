/*
 * Runs on the UI thread after DelayedRefreshTask's one-second wait, and re-requests the QR code
 * for the task's stored room index and type.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

public class UiRefreshRunnable implements Runnable {
    public final DelayedRefreshTask task;

    public UiRefreshRunnable(DelayedRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.requestQrCode(task.roomIndex, task.qrType);
    }
}
