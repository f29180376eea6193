package app.main.common.device.bluetooth.log;

import android.util.Log;

/**
 * Log of the bluetooth screens, under one tag.
 */
public class LogUtils {

    public static final String TAG = "bluetooth";

    public static void log(String message) {
        // String.valueOf logs a null message as "null".
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Logs the error with its stack trace.
     */
    public static void log(Throwable throwable) {
        // getMessage may be null; String.valueOf then logs "null".
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
