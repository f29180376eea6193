/*
 * Supplies ReservationReviewModel objects. Each get() passes a RepositoryManager from the first
 * provider to the constructor, and then writes the gson and application fields using the second
 * and third providers. No dependency is fetched until get() runs.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ReservationReviewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ReservationReviewModel on each get(), then sets its Gson and Application fields.
 */
public final class ReservationReviewModelFactory implements Factory<ReservationReviewModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReservationReviewModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReservationReviewModel get() {
        // The provider's type matches the constructor parameter, so the manager is passed without
        // a cast.
        ReservationReviewModel instance = new ReservationReviewModel(repositoryManagerProvider.get());
        // These fields are filled after construction, so the ReservationReviewModel constructor
        // cannot use gson or application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Takes the same providers, in the same order, as the constructor.
     */
    public static ReservationReviewModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReservationReviewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
