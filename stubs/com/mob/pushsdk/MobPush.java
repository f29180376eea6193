// Stand-in for the MobPush SDK (not served): receivers, alias, stop/restart and local notifications.
package com.mob.pushsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.mob.MobSDK;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * There is no push server here: a test (or any caller) hands a message to deliverNotifyMessage or
 * deliverCustomMessage, and it reaches the receivers on the main looper as the SDK would deliver
 * it, unless the push is stopped. A notify message is also shown as a notification whose tap
 * opens the app's launcher activity with the message extras (see MobPushUtils).
 */
public class MobPush {
    /** Extra of a push notification's launch intent: the message extras as a JSON object. */
    public static final String EXTRA_PUSH_DATA = "mobpush_extras";
    private static final String TAG = "MobPush";
    private static final String CHANNEL_ID = "mobpush";

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final List<Integer> notificationIds = new ArrayList<>();
    private static boolean stopped;
    private static String alias;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /** Sets this device's alias; receivers get onAliasCallback(alias, 1 = set, 0 = no error). */
    public static void setAlias(final String alias) {
        MobPush.alias = alias;
        for (final MobPushReceiver receiver : receivers) {
            post(() -> receiver.onAliasCallback(MobSDK.getContext(), alias, 1, 0));
        }
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }

    /** Messages are dropped until restartPush. */
    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    /** Removes the notifications this SDK has shown. */
    public static void clearLocalNotifications() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (notificationIds) {
            for (int id : notificationIds) {
                manager.cancel(TAG, id);
            }
            notificationIds.clear();
        }
    }

    /** A notification message arrives from the push server. */
    public static void deliverNotifyMessage(final MobPushNotifyMessage message) {
        final Context context = MobSDK.getContext();
        if (context == null || stopped) {
            return;
        }
        showNotification(context, message);
        for (final MobPushReceiver receiver : receivers) {
            post(() -> receiver.onNotifyMessageReceive(context, message));
        }
    }

    /** A custom (pass-through) message arrives from the push server. */
    public static void deliverCustomMessage(final MobPushCustomMessage message) {
        final Context context = MobSDK.getContext();
        if (context == null || stopped) {
            return;
        }
        for (final MobPushReceiver receiver : receivers) {
            post(() -> receiver.onCustomMessageReceive(context, message));
        }
    }

    private static void showNotification(Context context, MobPushNotifyMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id;
        synchronized (notificationIds) {
            id = notificationIds.size() + 1;
            notificationIds.add(id);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.putExtra(EXTRA_PUSH_DATA, new JSONObject(message.getExtrasMap()).toString());
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, flags));
        }
        manager.notify(TAG, id, builder.build());
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
