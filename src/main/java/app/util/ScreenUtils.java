package app.util;

import android.content.Context;

/**
 * Screen size in pixels, as the display metrics give it for the current orientation.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // Read on each call, so after rotation width and height come back swapped.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
