// Stand-in for the JPush SDK (not served): registration and delivery of pushes as the SDK's broadcasts.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.UUID;

/**
 * There is no push server here. init registers the device (a registration id kept in the app's
 * preferences) and deliverMessage / deliverNotification stand for a push arriving: each sends the
 * SDK's broadcast to this app's receivers (the plain BroadcastReceivers and the
 * JPushMessageReceiver subclasses declared for these actions). A notification is also shown;
 * tapping it sends ACTION_NOTIFICATION_OPENED.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    private static final String CHANNEL_ID = "jpush";
    private static String registrationId = "";

    /**
     * Here init makes up a random registration id and keeps it in the app's preferences, while the
     * real SDK gets its registration id from the JPush server; the same id then comes back on
     * every later init in this app's storage.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        registrationId = id;
        send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
        send(context, new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
    }

    /** The id given at init, or "" before. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** A custom message arrives: ACTION_MESSAGE_RECEIVED, no notification. */
    public static void deliverMessage(Context context, CustomMessage message) {
        send(context, new Intent(ACTION_MESSAGE_RECEIVED)
                .putExtra(EXTRA_MSG_ID, message.messageId)
                .putExtra(EXTRA_TITLE, message.title)
                .putExtra(EXTRA_MESSAGE, message.message)
                .putExtra(EXTRA_EXTRA, message.extra));
    }

    /** A notification arrives: it is shown, then ACTION_NOTIFICATION_RECEIVED is sent. */
    public static void deliverNotification(Context context, NotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent opened = notificationIntent(context, ACTION_NOTIFICATION_OPENED, message);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        manager.notify(message.notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, opened, flags))
                .build());
        send(context, notificationIntent(context, ACTION_NOTIFICATION_RECEIVED, message));
    }

    private static Intent notificationIntent(Context context, String action, NotificationMessage message) {
        return new Intent(action)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_MSG_ID, message.msgId)
                .putExtra(EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
                .putExtra(EXTRA_ALERT, message.notificationContent)
                .putExtra(EXTRA_EXTRA, message.notificationExtras);
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
