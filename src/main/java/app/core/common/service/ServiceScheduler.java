package app.core.common.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * Keeps a long-running service alive: starts it, and lets AlarmManager start it again every
 * interval, so the system brings it back after killing it. A running service only gets another
 * onStartCommand.
 */
public class ServiceScheduler {

    private static final String TAG = "ServiceScheduler";

    /**
     * Static and set by initialize; until then startService only warns and stopService does
     * nothing.
     */
    public static Context context;
    public static Class<? extends Service> serviceClass;
    public static long interval;

    private ServiceScheduler() {
    }

    /**
     * Call once from the Application, before startService.
     */
    public static void initialize(Context ctx, Class<? extends Service> cls, long intervalMillis) {
        context = ctx.getApplicationContext();
        serviceClass = cls;
        interval = intervalMillis;
    }

    public static void startService(Class<? extends Service> cls) {
        if (context == null) {
            Log.w(TAG, "startService before initialize: " + cls.getName());
            return;
        }
        // Remembered so that stopService cancels the alarm and stops the service of the last class
        // started.
        serviceClass = cls;
        try {
            context.startService(new Intent(context, cls));
        } catch (IllegalStateException e) {
            // Android 8+ refuses background starts; the alarm retries when the app may start it.
            Log.w(TAG, "start refused: " + e.getMessage());
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An interval of zero or less starts the service once and schedules no alarm.
        if (am != null && interval > 0) {
            // The first repeat comes one interval from now, counted in elapsed time, so it also
            // fires while the device sleeps and wakes it.
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval,
                    interval, pendingIntent(cls));
        }
    }

    /**
     * Cancels the repeating start and stops the service.
     */
    public static void stopService() {
        if (context == null || serviceClass == null) {
            return;
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            am.cancel(pendingIntent(serviceClass));
        }
        context.stopService(new Intent(context, serviceClass));
    }

    private static PendingIntent pendingIntent(Class<? extends Service> cls) {
        // The request code is the class name's hash, so each service class gets its own alarm and
        // cancel finds the same PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one.
        return PendingIntent.getService(context, cls.getName().hashCode(), new Intent(context, cls),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
