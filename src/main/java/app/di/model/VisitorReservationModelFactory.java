/*
 * Supplies VisitorReservationModel instances: get() constructs a new model from the repository
 * manager, then sets its mGson and application fields from their providers. Each call asks all
 * three providers again and returns a new object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.VisitorReservationModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VisitorReservationModel on each get(), then sets its Gson and Application fields.
 */
public final class VisitorReservationModelFactory implements Factory<VisitorReservationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VisitorReservationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VisitorReservationModel get() {
        // The provider is typed IRepositoryManager but the constructor takes RepositoryManager, so
        // another implementation would make this cast throw ClassCastException.
        VisitorReservationModel instance = new VisitorReservationModel((RepositoryManager) repositoryManagerProvider.get());
        // The Gson goes into mGson and the Application into application, both after the
        // constructor has returned.
        instance.mGson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static VisitorReservationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new VisitorReservationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
