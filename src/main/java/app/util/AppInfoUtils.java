package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * Facts about the installed app, its running activities, and intents to SMS and app settings.
 */
public class AppInfoUtils {

    private AppInfoUtils() {
    }

    /**
     * The installed version code, or null when the package can't be read.
     */
    public static Integer getVersionCode(Context context) {
        try {
            // A missing package gives null, never 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * This, getAppPackage and getPackageName all return the same context package name.
     */
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The app's label as the launcher shows it.
     */
    public static String getDisplayName(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * True when an activity of that class is at the base or top of one of this app's tasks.
     */
    public static boolean isActivityExist(Context context, String packageName, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 10 tasks; a missing manager or list means not found.
        List<ActivityManager.RunningTaskInfo> tasks = am == null ? null : am.getRunningTasks(10);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // Only the base and top activity of each task are compared, so an activity in the
            // middle of a stack is not found.
            if (matches(task.baseActivity, packageName, className)
                    || matches(task.topActivity, packageName, className)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityExists(Context context, String packageName, String className) {
        // Same check under another name.
        return isActivityExist(context, packageName, className);
    }

    private static boolean matches(android.content.ComponentName name, String packageName, String className) {
        // Package and class must both match exactly; a null component never matches.
        return name != null && name.getPackageName().equals(packageName) && name.getClassName().equals(className);
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the SMS app with the text filled in and no recipient.
     */
    public static void sendSms(String content, Context context) {
        // The empty number leaves the recipient blank.
        sendSmsToPhone(context, "", content);
    }

    /**
     * Opens the SMS app addressed to the phone number with the text filled in.
     */
    public static void sendSmsToPhone(Context context, String phone, String content) {
        // A null phone is treated like an empty one. The text travels in the "sms_body" extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", content);
        // NEW_TASK lets a non-activity context open the SMS app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
