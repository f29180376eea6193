package com.jalderia.rtcchat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.common.util.NetworkUtils;
import app.notification.ServiceUtils;
import app.notification.UserPrefs;

/**
 * When the network comes back, a logged-in owner's MQTT service is started again if it died.
 */
public class NetWorkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // All three must hold: a connection, a saved phone, and the service not running. The
        // service's onCreate then connects with that phone.
        if (NetworkUtils.isNetworkConnected(context) && UserPrefs.getInstance().hasUserPhone(context)
                && !ServiceUtils.isServiceRunning(context, BSGMqttService.class.getName())) {
            context.startService(new Intent(context, BSGMqttService.class));
        }
    }
}
