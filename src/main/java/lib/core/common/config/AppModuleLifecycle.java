package lib.core.common.config;

import android.app.Application;
import android.support.annotation.NonNull;

import lib.core.framework.base.delegate.AppServiceEntry;
import timber.log.Timber;

/**
 * Start-up work of the app: sends the Timber logs the screens write to logcat.
 */
public class AppModuleLifecycle implements AppServiceEntry {

    @Override
    public void onCreate(@NonNull Application application) {
        // Plants only when no tree exists, so running this twice doesn't print every line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
