/*
 * Waits about one second on its own thread, then posts a CallScreenCheckTask to the main looper;
 * that task reads this task's context and bundle.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 延时任务
 */
public class DelayedLaunchTask implements Runnable {
    public final Context context;
    public final Bundle bundle;

    public DelayedLaunchTask(LockScreenMsgReceiver lockScreenMsgReceiver, Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        try {
            // An interrupt only cuts the wait short; the check is still posted afterwards.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //在主线程中检查并显示通知栏
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CallScreenCheckTask(this));
    }
}
