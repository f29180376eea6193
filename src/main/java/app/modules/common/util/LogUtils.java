package app.modules.common.util;

import android.util.Log;

/**
 * Debug log of the call screens.
 */
public class LogUtils {

    public static void print(String message) {
        // valueOf makes a null message log as "null".
        Log.d("rtc", String.valueOf(message));
    }
}
