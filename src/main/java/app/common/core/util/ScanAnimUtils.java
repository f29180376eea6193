package app.common.core.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * The scan line that sweeps down the scan rectangle.
 */
public class ScanAnimUtils {

    /**
     * Only static helpers; no instances.
     */
    private ScanAnimUtils() {
    }

    /**
     * Moves the line from the top to 90% of its parent's height every 4.5 seconds, forever.
     */
    public static void startLineAnimation(View line) {
        // Offsets are fractions of the parent's height: with a 500 px parent the line travels from
        // 0 to 450 px.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        // RESTART jumps back to the top after each pass instead of sweeping up again.
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        line.startAnimation(animation);
    }
}
