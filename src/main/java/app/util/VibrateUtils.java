/*
 * Vibrates the device for time milliseconds, fetching the system vibrator on every call into a
 * shared static field.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * 调用震动器
 */

public class VibrateUtils {

    public static Vibrator vibrator;

    public static void vibrate(Context context ,int time) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

}
