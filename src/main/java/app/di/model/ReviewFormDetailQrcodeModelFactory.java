/*
 * Supplies ReviewFormDetailQrcodeModel instances for injection: get() builds a fresh model from
 * the repository manager, then fills its gson and application fields from their providers. Nothing
 * is cached, so each get() asks all three providers again and returns a new object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ReviewFormDetailQrcodeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ReviewFormDetailQrcodeModel on each get(), then sets its Gson and Application fields.
 */
public final class ReviewFormDetailQrcodeModelFactory implements Factory<ReviewFormDetailQrcodeModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReviewFormDetailQrcodeModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReviewFormDetailQrcodeModel get() {
        // The repository manager is passed through the constructor, while gson and application are
        // assigned only after it returns, so the constructor cannot see them.
        ReviewFormDetailQrcodeModel instance = new ReviewFormDetailQrcodeModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor; it stores the providers and calls
     * none of them.
     */
    public static ReviewFormDetailQrcodeModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReviewFormDetailQrcodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
