/*
 * Builds ReservationDetailModel objects. Each get() constructs the model with a RepositoryManager
 * from the first provider, and then sets its gson and application fields from the other two. The
 * providers are kept as final fields and queried on each call in that order.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ReservationDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ReservationDetailModel on each get(), then sets its Gson and Application fields.
 */
public final class ReservationDetailModelFactory implements Factory<ReservationDetailModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ReservationDetailModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReservationDetailModel get() {
        // The provider is already typed RepositoryManager, so no cast is needed here.
        ReservationDetailModel instance = new ReservationDetailModel(repositoryManagerProvider.get());
        // Assigned only after the ReservationDetailModel constructor finishes, so the constructor
        // sees gson and application unset.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ReservationDetailModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ReservationDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
