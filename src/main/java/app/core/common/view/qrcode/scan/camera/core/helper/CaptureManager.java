package app.core.common.view.qrcode.scan.camera.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera is not left running.
 * The countdown starts when this is made.
 */
public final class CaptureManager {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    /**
     * The main looper, so finish runs on the UI thread whichever thread calls onActivity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public CaptureManager(Activity activity) {
        this.activity = activity;
        // Kept in a field so that removeCallbacks matches it; a fresh method reference would not
        // match.
        this.finisher = activity::finish;
        onActivity();
    }

    /**
     * Starts the countdown again.
     */
    public void onActivity() {
        handler.removeCallbacks(finisher);
        // No new countdown once the activity is finishing.
        if (!activity.isFinishing()) {
            handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
        }
    }

    /**
     * pause, release and shutdown only stop the countdown; onActivity starts it again.
     */
    public void pause() {
        handler.removeCallbacks(finisher);
    }

    public void release() {
        handler.removeCallbacks(finisher);
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
