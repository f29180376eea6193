package app.lib.common.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.core.common.service.ServiceScheduler;

/**
 * Helps the keep-alive service survive: asks the user to exempt the app from battery
 * optimisation, leaves to the home screen on exit, and stops the service on logout.
 */
public class ForegroundServiceHelper {

    private ForegroundServiceHelper() {
    }

    /**
     * Shows why the exemption is needed and opens the battery optimisation settings on consent.
     * Nothing happens when the app is already exempt or the system has no such setting.
     */
    public static void start(Activity activity, String reason) {
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so older systems never get
        // the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // getSystemService may return null; in that case no dialog is shown.
        if (pm == null || pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("为了" + reason + "，请允许本应用忽略电池优化")
                .setPositiveButton("去设置", (dialog, which) -> {
                    try {
                        // This opens the system list of apps, not a request for this one app; the
                        // user has to find the app there.
                        activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void startService(Activity activity, String reason) {
        start(activity, reason);
    }

    /**
     * Closes every activity of the task and shows the home screen; services keep running.
     */
    public static void exitApp(Activity activity) {
        // The launcher is brought forward first; finishAffinity then ends this activity and those
        // below it in the task that share its affinity.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
        activity.finishAffinity();
    }

    /**
     * Stops the keep-alive service and its restart alarm.
     */
    public static void stop(Context context) {
        ServiceScheduler.stopService();
    }
}
