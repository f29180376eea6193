package lib.core.app.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Sends broadcasts that stay inside this app's process.
 */
public class LocalBroadcaster {

    /**
     * Kept for the life of the process once made.
     */
    private static LocalBroadcaster instance;

    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        // Only the application context is held, so the static instance keeps no activity alive.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * The first caller's context decides; later contexts are ignored. Synchronized so two threads
     * can't make two instances.
     */
    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context);
        }
        return instance;
    }

    /**
     * True when a registered receiver matched the intent.
     */
    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
