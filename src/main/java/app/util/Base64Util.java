package app.util;

import android.util.Base64;

/**
 * Base64 for images sent to the recognition service.
 */
public class Base64Util {

    /**
     * Standard Base64 in one line, without line breaks.
     */
    public static String encode(byte[] data) {
        // NO_WRAP keeps the whole output on one line, with no trailing newline.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
