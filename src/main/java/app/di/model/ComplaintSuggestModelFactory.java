/*
 * Creates a fresh ComplaintSuggestModel per get(), passing the RepositoryManager to its
 * constructor and afterwards filling mGson and mApplication from the stored providers. The
 * providers are captured once and queried on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ComplaintSuggestModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ComplaintSuggestModel on each get(), then sets its Gson and Application fields.
 */
public final class ComplaintSuggestModelFactory implements Factory<ComplaintSuggestModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ComplaintSuggestModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ComplaintSuggestModel get() {
        // The provider's declared type already matches the constructor, so there is no cast that
        // could fail.
        ComplaintSuggestModel instance = new ComplaintSuggestModel(repositoryManagerProvider.get());
        // Assigned only after the constructor returns, so the constructor cannot rely on these
        // fields.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static ComplaintSuggestModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ComplaintSuggestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
