package app.core.common.utils;

import android.view.View;

import app.common.core.util.ScanAnimUtils;

/**
 * Sets up the scan screen's views.
 */
public class ScanUtils {

    private ScanUtils() {
    }

    /**
     * Starts the scan line sweeping down the crop rectangle.
     */
    public static void setupCropView(View scanLine) {
        // Only the line is animated; the crop rectangle is not changed here.
        ScanAnimUtils.startLineAnimation(scanLine);
    }
}
