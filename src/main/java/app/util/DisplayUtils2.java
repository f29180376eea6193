package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp to pixel conversion at the screen's density.
 */
public class DisplayUtils2 {

    private DisplayUtils2() {
    }

    public static float dpToPx(Resources resources, float dp) {
        // For example, 16 dp at density 2.0 gives 32.0 px, unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
