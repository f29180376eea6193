package com.jalderia.rtcchat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notification.ServiceUtils;
import app.notification.UserPrefs;

/**
 * Keep-alive service that ServiceScheduler starts again and again: each run brings the MQTT service
 * back for a logged-in owner, until one of the stop flags is set.
 */
public class TraceServiceImpl extends Service {
    public static boolean shouldStop;
    public static boolean shouldStopService;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Either flag ends this run and asks the system not to restart it.
        if (shouldStop || shouldStopService) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A saved phone is required, because without one the MQTT service would not connect
        // anyway.
        if (UserPrefs.getInstance().hasUserPhone(this)
                && !ServiceUtils.isServiceRunning(getApplicationContext(), BSGMqttService.class.getName())) {
            startService(new Intent(this, BSGMqttService.class));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
