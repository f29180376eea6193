package e.c.a.r.h.camera;

import android.app.Application;
import android.content.Context;

import e.c.a.r.h.camera.util.ScreenUtils;

/**
 * Global configuration of the camera module.
 */
public class AppConfig {

    public static Context appContext;
    public static boolean initialized;
    public static boolean loggingEnabled;
    /**
     * Folder name appended to external storage root by FileUtils.getPhotoDir; change before the
     * first photo is saved.
     */
    public static String photoFolder = "photos";

    /**
     * Stores the application context and initializes the screen size.
     *
     * @param application application instance
     */
    public static void init(Application application) {
        // Must run before anything reads appContext; ScreenUtils.initScreenSize on the next line
        // dereferences it.
        AppConfig.appContext = application;
        ScreenUtils.initScreenSize();
        initialized = true;
    }

    /**
     * Calling this will enable logging.
     */
    public static void enableLogging() {
        loggingEnabled = true;
    }
}
