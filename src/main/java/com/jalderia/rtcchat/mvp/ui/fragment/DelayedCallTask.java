/*
 * Waits one second on a worker thread, then has the fragment's activity run UiThreadRunnable to
 * regenerate the QR code.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import core.app.common.task.TaskPriority;
import app.task.BaseTask;
import android.app.Activity;

public class DelayedCallTask extends BaseTask {
    public final CallLadderFragment fragment;
    public final int action;

    public DelayedCallTask(final CallLadderFragment fragment, TaskPriority priority, final int action) {
        super(priority);
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void run() {
        // 暂停1秒后回到主线程重新生成二维码
        try {
            // An interrupt is logged and the task still continues to the UI step.
            Thread.sleep(1000);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        Activity activity = fragment.getActivity();
        // Skipped when the fragment no longer has an activity.
        if (activity != null) {
            activity.runOnUiThread(new UiThreadRunnable(this));
        }
    }
}
