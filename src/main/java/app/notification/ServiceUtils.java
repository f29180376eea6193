/*
 * Static helpers that ask the system ActivityManager and PackageManager about running services and
 * this package. Each version getter reads the package info anew through one shared lookup that
 * turns a missing package into null.
 */
package app.notification;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Running services and the installed version of this app.
 */
public class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * True when a service of that class name is running in this app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report; a missing
        // ActivityManager counts as nothing running.
        List<ActivityManager.RunningServiceInfo> services =
                am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Only the class name is compared, so a service with that class name in another
            // package also matches.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null when the package can't be read.
     */
    public static Integer getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // versionCode is the int build number from the manifest, boxed so that a failed lookup can
        // return null.
        return info == null ? null : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for the basic package info only; a NameNotFoundException becomes null
            // for both getters.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
