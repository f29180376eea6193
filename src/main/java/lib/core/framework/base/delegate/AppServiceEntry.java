package lib.core.framework.base.delegate;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * Work a ConfigModule adds to the application's start; BaseApplication runs it after the
 * AppComponent is built.
 */
public interface AppServiceEntry {

    /**
     * The AppComponent already exists when this runs.
     */
    void onCreate(@NonNull Application application);
}
