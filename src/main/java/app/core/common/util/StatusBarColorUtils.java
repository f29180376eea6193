/*
 * Both methods pass the activity and colour unchanged to StatusBarUtils2.setStatusBarColor, so
 * either name gives the same result.
 */
package app.core.common.util;

import android.app.Activity;

import app.util.StatusBarUtils2;

/**
 * Status bar colour of an activity.
 */
public class StatusBarColorUtils {

    private StatusBarColorUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarUtils2.setStatusBarColor(activity, color);
    }

    public static void setColor(Activity activity, int color) {
        StatusBarUtils2.setStatusBarColor(activity, color);
    }
}
