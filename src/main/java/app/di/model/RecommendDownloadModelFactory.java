/*
 * Supplies RecommendDownloadModel objects. Each get() passes a RepositoryManager from the first
 * provider to the constructor, and then sets the public gson and application fields from the other
 * two providers. The three providers are kept in final fields and queried on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RecommendDownloadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RecommendDownloadModel on each get(), then sets its Gson and Application fields.
 */
public final class RecommendDownloadModelFactory implements Factory<RecommendDownloadModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RecommendDownloadModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecommendDownloadModel get() {
        // This provider already yields RepositoryManager, so the value is passed directly without
        // a cast.
        RecommendDownloadModel instance = new RecommendDownloadModel(repositoryManagerProvider.get());
        // Because assignment comes after construction, gson and application are null inside the
        // RecommendDownloadModel constructor.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same arguments.
     */
    public static RecommendDownloadModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RecommendDownloadModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
