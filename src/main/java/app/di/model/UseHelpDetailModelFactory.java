/*
 * Supplies UseHelpDetailModel instances: get() builds a new model from the repository manager and
 * then sets its mGson and mApplication fields. The repository provider is already typed as
 * RepositoryManager, so no cast is needed, and each call returns a fresh object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.UseHelpDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UseHelpDetailModel on each get(), then sets its Gson and Application fields.
 */
public final class UseHelpDetailModelFactory implements Factory<UseHelpDetailModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UseHelpDetailModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UseHelpDetailModel get() {
        // Both fields are filled after this constructor returns, so the constructor cannot rely on
        // them.
        UseHelpDetailModel instance = new UseHelpDetailModel(repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor; it stores the providers and calls none of them.
     */
    public static UseHelpDetailModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UseHelpDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
