package lib.core.framework.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.List;

import lib.core.framework.base.delegate.AppServiceEntry;
import lib.core.framework.inject.module.AppConfigBuilder;

/**
 * An app's framework settings. BaseApplication builds every class that a manifest meta-data with
 * the value "ConfigModule" names, and asks it for its settings and lifecycles.
 */
public interface ConfigModule {

    /**
     * Values left unset keep the builder's defaults, e.g. log level ALL.
     */
    void configure(@NonNull Context context, @NonNull AppConfigBuilder.Builder builder);

    /**
     * Anything added to the list runs at application start, in list order.
     */
    void addAppLifecycles(@NonNull Context context, @NonNull List<AppServiceEntry> lifecycles);

    /**
     * Callbacks added here are registered for every activity, such as ActivityLifecycleLogger.
     */
    void addActivityLifecycles(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void addFragmentLifecycles(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
