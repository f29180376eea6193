package com.jalderia.rtcchat.mvp.ui.fragment;

import android.app.Activity;

import core.app.common.task.TaskPriority;
import app.task.BaseTask;

/**
 * Waits one second on a worker thread, then requests a QR code on the UI thread with the stored
 * room index and type.
 */
public class DelayedRefreshTask extends BaseTask {
    public final KeyFragment fragment;
    public final int roomIndex;
    public final int qrType;

    public DelayedRefreshTask(KeyFragment fragment, TaskPriority taskProperty, int roomIndex, int qrType) {
        super(taskProperty);
        this.fragment = fragment;
        this.roomIndex = roomIndex;
        this.qrType = qrType;
    }
    @Override
    public void run() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // getActivity() returns null once the fragment is detached, so nothing is posted if the
        // fragment leaves during the wait.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(
                new UiRefreshRunnable(this));
    }
}
