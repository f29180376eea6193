/*
 * Runs on the main thread after DelayedLaunchTask's one-second wait, and shows a call notification
 * when the call screen did not come up.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;

import app.notification.ActivityUtils;
import app.notification.NotificationHelper;
import app.util.AppInfoUtils;

/**
 * 监测是否在通话界面
 */
public class CallScreenCheckTask implements Runnable {
    public final DelayedLaunchTask delayedLaunchTask;

    public CallScreenCheckTask(DelayedLaunchTask delayedLaunchTask) {
        this.delayedLaunchTask = delayedLaunchTask;
    }

    @Override
    public void run() {
        // Context and bundle come from the owning task, so the notification carries the same
        // extras that were given to RtcCallActivity.
        if (!ActivityUtils.isTopActivityOf(delayedLaunchTask.context,
                AppInfoUtils.getPackageName(delayedLaunchTask.context),
                RtcCallActivity.class.getName())) {
            NotificationHelper.showCallNotification(delayedLaunchTask.context, delayedLaunchTask.bundle);
        }
    }
}
