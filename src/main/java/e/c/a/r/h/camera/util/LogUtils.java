package e.c.a.r.h.camera.util;

import android.text.TextUtils;
import android.util.Log;

import e.c.a.r.h.camera.AppConfig;

/**
 * Class for logging purposes.
 */
public class LogUtils {

    /**
     * Logs response in debug level when logging is enabled
     * @param tag TAG for logging
     * @param message message to be logged
     */
    public static void debug(String tag, String message) {
        // Nothing is logged until AppConfig.enableLogging has been called.
        if (AppConfig.loggingEnabled) {
            // Empty or null tags fall back to a fixed package tag, since Log rejects no tag.
            tag = TextUtils.isEmpty(tag) ? "com.jalderia.common" : tag;
            Log.d(tag, message);
        }
    }

    /**
     * Logs response in Info level when logging is enabled
     * @param tag TAG for logging
     * @param message message to be logged
     */
    public static void info(String tag, String message) {
        // Same gating and tag fallback as debug.
        if (AppConfig.loggingEnabled) {
            tag = TextUtils.isEmpty(tag) ? "com.jalderia.common" : tag;
            Log.i(tag, message);
        }
    }
}
