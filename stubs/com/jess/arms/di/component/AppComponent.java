// Replacement for MVPArms' AppComponent (not served): the application-wide objects every screen's component reads.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built once by BaseApplication from the ConfigModules; the screens' Dagger components read it.
 */
public interface AppComponent {

    Application application();

    /**
     * The one RepositoryManager of the app; it is also the IRepositoryManager factories ask for.
     */
    RepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();

    /**
     * Builds the per-screen caches, e.g. BaseActivity.provideCache().
     */
    Cache.Factory cacheFactory();
}
