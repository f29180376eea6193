/*
 * Supplies UseHelpModel instances: each get() creates a new model around the repository manager
 * and then assigns its mGson and mApplication fields from their providers, caching nothing between
 * calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.UseHelpModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UseHelpModel on each get(), then sets its Gson and Application fields.
 */
public final class UseHelpModelFactory implements Factory<UseHelpModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UseHelpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UseHelpModel get() {
        // The IRepositoryManager from the provider must be a RepositoryManager; otherwise the cast
        // throws ClassCastException before any field is set.
        UseHelpModel instance = new UseHelpModel((RepositoryManager) repositoryManagerProvider.get());
        // Assigned after construction, so the constructor runs with both fields unset.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    /**
     * Stores the providers without calling them; they are first used on get().
     */
    public static UseHelpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UseHelpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
