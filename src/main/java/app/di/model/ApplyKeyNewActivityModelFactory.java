/*
 * Supplies ApplyKeyNewActivityModel objects by building one around the RepositoryManager from the
 * first provider. It then assigns the Gson and Application from the other two. Each get() queries
 * all three providers again and returns a new model, keeping no reference to it.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ApplyKeyNewActivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplyKeyNewActivityModel on each get(), then sets its Gson and Application fields.
 */
public final class ApplyKeyNewActivityModelFactory implements Factory<ApplyKeyNewActivityModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApplyKeyNewActivityModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyKeyNewActivityModel get() {
        // The provider already yields a RepositoryManager, so no cast is needed here.
        ApplyKeyNewActivityModel instance = new ApplyKeyNewActivityModel(repositoryManagerProvider.get());
        // Assigned after construction, so the constructor runs with mGson and mApplication not yet
        // set by this factory.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static ApplyKeyNewActivityModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ApplyKeyNewActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
