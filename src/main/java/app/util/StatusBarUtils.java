package app.util;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar flags of a window: full screen, transparent, and dark or light icons.
 */
public class StatusBarUtils {

    /**
     * Holds no state; one shared instance.
     */
    private static final StatusBarUtils INSTANCE = new StatusBarUtils();

    public static StatusBarUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Lets the window paint the status bar, with dark icons when lightMode is true.
     */
    public void setStatusBar(Window window, boolean lightMode) {
        // A translucent status flag would keep the window from painting its own status bar colour.
        // Drawing system bar backgrounds is needed for that colour to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setStatusBarLightMode(window, lightMode);
    }

    /**
     * Dark icons on a light status bar when lightMode is true, light icons otherwise.
     */
    public void setStatusBarLightMode(Window window, boolean lightMode) {
        // The light status bar flag exists from API 23. Below it the icons stay as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        // Read, modify, write keeps the other system UI flags, such as the layout flags
        // setTransparent sets.
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarMode(Window window, boolean lightMode) {
        setStatusBarLightMode(window, lightMode);
    }

    public void setLightStatusBar(Window window, boolean lightMode) {
        setStatusBarLightMode(window, lightMode);
    }

    /**
     * Hides the status bar when fullScreen is true and shows it again when false.
     */
    public void setFullScreen(Window window, boolean fullScreen) {
        // Only FLAG_FULLSCREEN changes; the light-icon and layout flags stay.
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Lays the content out under a transparent status bar, with dark icons when lightMode is true.
     */
    public void setTransparent(Window window, boolean lightMode) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Content is laid out under the status bar, so the top of the layout must leave room
        // itself. LAYOUT_STABLE keeps the insets fixed when bars hide or show.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This comes after the layout flags, so the read in setStatusBarLightMode keeps them.
        setStatusBarLightMode(window, lightMode);
    }
}
