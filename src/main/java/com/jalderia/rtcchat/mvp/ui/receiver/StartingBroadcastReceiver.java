/*
 * Reacts to boot and unlock broadcasts. If BSGMqttService is not running, either broadcast starts
 * it. Boot also opens SplashActivity whether or not the service was running, and other actions are
 * only logged.
 */
package com.jalderia.rtcchat.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalderia.rtcchat.mvp.ui.activity.splash.SplashActivity;
import com.jalderia.rtcchat.service.BSGMqttService;

import app.notification.ServiceUtils;

public class StartingBroadcastReceiver extends BroadcastReceiver {

    public static String TAG = StartingBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: 系统开机了" + intent.getAction());
        // 检查Service 是否启动
        if (!ServiceUtils.isServiceRunning(context, BSGMqttService.class.getName())) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                Log.d(TAG, "手机开机了....");
                Intent intents = new Intent(context, BSGMqttService.class);
                context.startService(intents);
            }

            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                Intent intents = new Intent(context, BSGMqttService.class);
                context.startService(intents);
            }
        }

        // 打开启动页
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent intents = new Intent(context, SplashActivity.class);
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intents);
        }
    }
}
