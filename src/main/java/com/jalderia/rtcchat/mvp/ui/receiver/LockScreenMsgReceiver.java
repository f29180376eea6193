/*
 * Turns a custom lock-screen broadcast into an incoming-call screen. When the extras carry method
 * code 101, it starts RtcCallActivity with those extras and then starts a DelayedLaunchTask, which
 * later shows a call notification if that activity is not on top. The keyguard state is read only
 * for the log line.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;

public class LockScreenMsgReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.v("LockScreenMsgReceiver", "onReceive:收到了锁屏消息 ");
        // Any other action is ignored. Exceptions while handling the extras, such as a non-numeric
        // method_code, are caught below and only printed.
        if (intent.getAction().equals("com.jalderia.LockScreenMsgReceiver")) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            boolean status = keyguardManager.inKeyguardRestrictedInputMode();
            Log.v("LockScreenMsgReceiver", "text: " + (status ? "锁屏了" : "屏幕亮着的") + Thread.currentThread().getName());
            try {
                Bundle bundle = intent.getExtras();
                if (null != bundle) {
                    handleLockScreenMessage(context, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handleLockScreenMessage(final Context context, final Bundle bundle) {
        Log.v("LockScreenMsgReceiver", "=准备进入通话界面=");

        String methodCode = bundle.getString("method_code", "");
        // A missing or empty method_code becomes 0, so nothing is launched.
        int mMethodCode = TextUtils.isEmpty(methodCode) ? 0 : Integer.valueOf(methodCode);

        if (mMethodCode == 101) {

            Log.v("LockScreenMsgReceiver", "=跳转通话界面=");

            //用户在锁屏时使用intent改变页面
            Intent mainIntent = new Intent(context, RtcCallActivity.class);
            // Needed because a receiver's context is not an activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mainIntent.putExtras(bundle);
            context.startActivity(mainIntent);

            //延时检查通话界面，未显示则弹出通知栏
            new Thread(new DelayedLaunchTask(this, context, bundle)).start();
        }
    }
}
