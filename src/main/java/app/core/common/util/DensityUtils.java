package app.core.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp to pixel conversions at the screen's density.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Rounded to the nearest pixel, e.g. 20 dp at density 3 gives 60.
     */
    public static int dp2px(Context context, float dp) {
        return dp2px(context.getResources(), dp);
    }

    public static int dp2px(Resources resources, float dp) {
        // Rounds half up, e.g. 1.5 dp at density 1 gives 2.
        return Math.round(dpToPx(resources, dp));
    }

    public static float dpToPx(Resources resources, float dp) {
        // Not rounded; use dp2px for whole-pixel sizes.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
