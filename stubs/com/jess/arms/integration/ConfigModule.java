// Replacement for MVPArms' ConfigModule (not served): an app's framework settings, named in the manifest.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import java.util.List;

import lib.core.framework.base.delegate.AppServiceEntry;
import lib.core.framework.inject.module.AppConfigBuilder;

/**
 * BaseApplication builds every class named by a {@code <meta-data android:value="ConfigModule">}
 * of the manifest and asks it for its settings and lifecycles.
 */
public interface ConfigModule {

    void configure(@NonNull Context context, @NonNull AppConfigBuilder.Builder builder);

    void addAppLifecycles(@NonNull Context context, @NonNull List<AppServiceEntry> lifecycles);

    void addActivityLifecycles(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void addFragmentLifecycles(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
