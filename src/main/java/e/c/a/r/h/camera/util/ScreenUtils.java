package e.c.a.r.h.camera.util;

import android.util.DisplayMetrics;

import e.c.a.r.h.camera.AppConfig;

/**
 * This class is containing information about screen dimensions
 */
public class ScreenUtils {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * Initialized screen dimensions
     */
    public static void initScreenSize() {
        // Needs AppConfig.appContext set, so it is only valid after AppConfig.init stores the
        // context.
        DisplayMetrics dm = AppConfig.appContext.getResources().getDisplayMetrics();
        // Values are captured once; rotation or display changes are not reflected until this runs
        // again.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

}
