/*
 * Posts two kinds of status-bar notifications, checks whether notifications are enabled, and opens
 * the matching settings screen. showCallNotification posts one call notification under a fixed id
 * that opens RtcCallActivity with the caller's bundle. On API 26 and above it also starts a
 * repeating toast loop that stopCallNotificationTimer ends. showMessageNotification posts a new
 * notification on every call that opens MainCommonActivity. Each show method keeps its
 * NotificationManager in a static field that the matching cancel method uses, so cancelling before
 * any show does nothing.
 */
package app.notification;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.Gravity;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.app.AppApplication;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;

import app.util.DateUtils;
import app.util.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationHelper {

    /**
     * The bundle is copied into the launch intent as extras, so whatever keys the caller puts in
     * reach RtcCallActivity when the notification is tapped.
     */
    public static void showCallNotification(Context context, Bundle bundle) {

        Intent mainIntent = new Intent(context, RtcCallActivity.class);
        // NEW_TASK is required because context need not be an Activity; CLEAR_TASK starts the call
        // screen in a fresh task, dropping the activities that task held.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.putExtras(bundle);
        // Reassigned on every call and kept statically so cancelCallNotifications can reach it
        // later.
        messageNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知通道的id、用户可见名称和重要等级
            NotificationChannel mChannel = new NotificationChannel("bsg_channel_id", "示例应用", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("示例应用音视频消息");//描述
            mChannel.enableLights(true); //LED显示灯
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true); //设置允许震动
            //设置震动模式
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // The toast loop is started only on API 26 and above; older versions post the
            // notification without it.
            startCallNotificationTimer();
            Log.i("==noti==",mChannel.toString());
            //最后在notificationManager中创建该通知通道
            messageNotificationManager.createNotificationChannel(mChannel);
            // The channel id must match the channel created above, or API 26+ drops the post;
            // auto-cancel removes the notification when it is tapped.
            notification = new Notification.Builder(context)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setChannelId("bsg_channel_id")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setTicker("示例应用")
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle("示例应用音视频消息")
                    .setContentText("您有一条新的音视频消息，请注意查收")
                    .setContentIntent(PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setSmallIcon(R.mipmap.ic_launcher_new_logo)
                    .build();
        }else{
            // Before API 26 the channel id is ignored; ongoing stops the user from swiping the
            // notification away, while auto-cancel still clears it on tap, and the large picture
            // is decoded from resources on every call.
            notification = new NotificationCompat.Builder(context)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setContentTitle("示例应用音视频消息")
                    .setPriority(Notification.PRIORITY_DEFAULT)//设置优先级,设置在通知栏是否显示通知
                    .setTicker("示例应用")
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(BitmapFactory
                            .decodeResource(context.getResources(), R.drawable.myin_notification_bg)))//设置带大图的通知样式
                    .setAutoCancel(true)//点击消除
                    .setDefaults(Notification.DEFAULT_ALL)//设置提示音，灯光，振动都用默认的
                    .setContentIntent(PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .setContentText("您有一条新的音视频消息，请注意查收")
                    .setSmallIcon(R.mipmap.ic_launcher_new_logo)
                    .setOngoing(true)
                    .setChannelId("bsg_channel_id")
                    .build();

        }
        //发送通知,id需要在应用内唯一
        messageNotificationManager.notify(111123, notification);

    }

    /**
     * Null until showCallNotification first runs.
     */
    public static NotificationManager messageNotificationManager;

    /**
     * cancelAll removes every notification the app has posted, message notifications included, not
     * only the call notification.
     */
    public static void cancelCallNotifications() {
        if (messageNotificationManager != null) {
            //取消所有的通知
            messageNotificationManager.cancelAll();
        }
    }

    /**
     * Both fields are null whenever no toast loop is running, because stopCallNotificationTimer
     * resets them.
     */
    public static Timer callNotificationManager;
    public static TimerTask callNotificationTimerTask;

    // 每2秒在主线程提示一次下拉通知栏
    public static void startCallNotificationTimer() {
        // Stopping first nulls both fields, so the checks below always build a new Timer and task;
        // a cancelled Timer or TimerTask cannot be scheduled again, which is why both are
        // replaced.
        stopCallNotificationTimer();
        if (callNotificationManager == null) {
            callNotificationManager = new Timer();
        }
        if (callNotificationTimerTask == null) {
            callNotificationTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread, so the toast is posted to
                    // the main looper, where UI work must happen.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLongWithGravity("请下拉通知栏，查看示例应用消息，进入音视频通话", Gravity.CENTER);
                        }
                    });
                }
            };
        }
        // Zero delay shows the first toast at once, then one every 2000 ms until stopped; at a
        // fixed rate, runs that fall behind are caught up in quick succession.
        callNotificationManager.scheduleAtFixedRate(callNotificationTimerTask, 0, 2000);
    }

    /**
     * With no loop running, both checks fail and only the log line runs; a toast already posted to
     * the main thread still shows after cancel.
     */
    public static void stopCallNotificationTimer() {
        Log.i("notification","==stopTimer==");
        if (callNotificationManager != null) {
            callNotificationManager.cancel();
            callNotificationManager = null;
        }

        if (callNotificationTimerTask != null) {
            callNotificationTimerTask.cancel();
            callNotificationTimerTask = null;
        }
    }

    /**
     * 判断 用户是否 开启通知权限
     */
    public static boolean areNotificationsEnabledByService(Context context) {
        // Calls the hidden getService accessor to reach the system notification service, then its
        // areNotificationsEnabledForPackage(package, uid); any exception is logged and yields
        // false, so false means either disabled or unknown.
        try {
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            Class<?> managerClass = manager.getClass();
            Method service = managerClass.getDeclaredMethod("getService");
            service.setAccessible(true);

            Object iNotificationManager = service.invoke(manager);

            Class<?> iNotificationManagerClass = iNotificationManager.getClass();
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Method sideChannelBridge = iNotificationManagerClass.
                    getDeclaredMethod("areNotificationsEnabledForPackage",
                            String.class, Integer.TYPE);
            sideChannelBridge.setAccessible(true);

            // A null result would throw on unboxing and land in the catch, which also gives false.
            return (boolean) sideChannelBridge.invoke(iNotificationManager, pkg, uid);

        } catch (Exception e) {
            Log.v("Permission", "" + e);
        }


        return false;
    }

    /**
     * API 26 and above ask the notification service; older versions read the post-notification app
     * op.
     */
    public static boolean areNotificationsEnabled(Context context) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return areNotificationsEnabledByService(context);
        } else {
            return checkPostNotificationOp(context);
        }

    }

    /**
     * 判断检查设置的 OP_POST_NOTIFICATION 标志
     */
    public static boolean checkPostNotificationOp(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;

        try {
            // This yields AppOpsManager itself; checkOpNoThrow and OP_POST_NOTIFICATION are
            // reached by reflection because they are hidden from the public SDK.
            appOpsClass = Class.forName(AppOpsManager.class.getName());

            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});

            // AppOpsManager.OP_POST_NOTIFICATION 常量 用反射
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            Object result = checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            // Only MODE_ALLOWED counts as enabled; ignored, errored or default modes all return
            // false.
            return ((Integer) result == AppOpsManager.MODE_ALLOWED) ? true : false;
        } catch (ClassNotFoundException e) {
            Log.v("Permission", "" + e);

        } catch (NoSuchMethodException e) {
            Log.v("Permission", "" + e);

        } catch (NoSuchFieldException e) {
            Log.v("Permission", "" + e);

        } catch (InvocationTargetException e) {
            Log.v("Permission", "" + e);

        } catch (IllegalAccessException e) {
            Log.v("Permission", "" + e);

        }

        // Reached only after one of the listed reflective exceptions; other runtime exceptions are
        // not caught here and reach the caller.
        return false;

    }

    /**
     * 打开系统通知设置界面
     */
    public static void openNotificationSettings(Activity activity) {

        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Intent intent = null;
        try {
            // API 21 and up open the app's notification settings; the package and uid go under
            // both the platform extra name and the app_package/app_uid keys, so screens that read
            // either set of keys find the app.
            if (Build.VERSION.SDK_INT >= 21) {
                intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);

                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);

                activity.startActivity(intent);

            } else if (Build.VERSION.SDK_INT == 19) {

                // API 19 has no per-app notification screen, so the app details page opens
                // instead; API 20 and anything below 19 fall through to general settings.
                intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + AppApplication.getAppContext().getPackageName()));
                activity.startActivity(intent);

            } else {
                //其他版本打开系统设置页面
                intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivity(intent);
            }

        } catch (Exception e) {
            // If launching the chosen screen throws, general settings open instead; this second
            // start is outside the try, so a failure here propagates to the caller.
            intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
            Log.v("Permission", "" + e);
        }

    }


    /**
     * notificationTitle only travels as an intent extra; isForeground becomes the visible title
     * and notificationContent the body.
     */
    public static void showMessageNotification(String notificationTitle, Context context, String isForeground, String notificationContent) {
        Intent mainIntent2 = new Intent(context, MainCommonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.ALERT", notificationTitle);
        mainIntent2.putExtras(bundle);
        // Kept statically so cancelMessageNotifications can reach it; reassigned on every call.
        messageNotificationManagerHolder = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel default is created with high importance and a sound from the raw resource
        // rtc_chat; like any channel, these settings stick from its first creation.
        if (Build.VERSION.SDK_INT >= 26) {

            String id1 = "default";
            CharSequence name1 = "示例应用通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id1, name1, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(Uri.parse("android.resource://"+ context.getPackageName() +"/raw/rtc_chat"), null);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            messageNotificationManagerHolder.createNotificationChannel(mChannel);
        }

        // Adding MainCommonActivity's manifest parent stack before the intent makes Back from the
        // opened screen go to its declared parents instead of leaving the app.
        TaskStackBuilder stackBuilder1 = TaskStackBuilder.create(context);
        stackBuilder1.addParentStack(MainCommonActivity.class);
        stackBuilder1.addNextIntent(mainIntent2);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every message notification the same
        // PendingIntent and overwrites its extras, so tapping an older notification opens with the
        // newest title extra.
        PendingIntent contentIntent1 = stackBuilder1.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default")
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle(isForeground)
                .setContentText(notificationContent)
                .setSmallIcon(R.mipmap.ic_launcher_new_logo)
                .setContentIntent(contentIntent1)
                .setAutoCancel(true);
        // The expanded view shows the whole content text, with the string from
        // DateUtils.getNowDateTime as its summary line.
        NotificationCompat.BigTextStyle inboxStyle = new NotificationCompat.BigTextStyle();
        inboxStyle.setBigContentTitle(isForeground)
                .setSummaryText(DateUtils.getNowDateTime())
                .bigText(notificationContent);
        mBuilder.setStyle(inboxStyle);
        Notification notify1 = mBuilder.build();
        // The id is the low 32 bits of the clock in milliseconds, so posts in different
        // milliseconds get distinct ids and stack; two posts in the same millisecond share an id
        // and the second replaces the first.
        int mNotificationId = (int) System.currentTimeMillis();
        messageNotificationManagerHolder.notify(mNotificationId, notify1);
    }

    /**
     * Null until showMessageNotification first runs.
     */
    public static NotificationManager messageNotificationManagerHolder;

    /**
     * As with cancelCallNotifications, cancelAll removes every notification of the app, the call
     * notification included.
     */
    public static void cancelMessageNotifications() {
        if (messageNotificationManagerHolder != null) {
            //取消所有的通知
            messageNotificationManagerHolder.cancelAll();
        }
    }
}
