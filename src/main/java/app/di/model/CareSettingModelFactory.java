/*
 * Produces CareSettingModel objects. Each get() creates one from the RepositoryManager provider,
 * then fills mGson and mApplication from the Gson and Application providers. No model is retained
 * between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.CareSettingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CareSettingModel on each get(), then sets its Gson and Application fields.
 */
public final class CareSettingModelFactory implements Factory<CareSettingModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CareSettingModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CareSettingModel get() {
        // The provider is typed as RepositoryManager from the start, so this path has no cast.
        CareSettingModel instance = new CareSettingModel(repositoryManagerProvider.get());
        // Field assignment comes after the constructor returns, so nothing the constructor does
        // can use the injected Gson or Application. The caller only sees the model after both are
        // set.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static CareSettingModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CareSettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
