/*
 * Converts dp to rounded pixels using the density of the Context that the constructor stores in a
 * static field shared by every instance.
 */
package app.util;

import android.content.Context;

/**
 * Helper class for screen density conversions
 */
public class DensityHelper {
    public static Context context;

    public DensityHelper(Context context){
        this.context = context;
    }
    public int dpToPx(float dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
