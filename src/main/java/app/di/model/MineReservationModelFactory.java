/*
 * Supplies MineReservationModel objects. Each get() casts the repository manager from the first
 * provider to RepositoryManager for the constructor, and then fills the gson and application
 * fields from the second and third providers. The providers are stored as final fields and queried
 * again on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineReservationModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineReservationModel on each get(), then sets its Gson and Application fields.
 */
public final class MineReservationModelFactory implements Factory<MineReservationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineReservationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineReservationModel get() {
        // The cast fails with ClassCastException for an IRepositoryManager of any other class.
        MineReservationModel instance = new MineReservationModel((RepositoryManager) repositoryManagerProvider.get());
        // The assignments follow construction, so the model's constructor must not depend on gson
        // or application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Takes the same providers, in the same order, as the constructor.
     */
    public static MineReservationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineReservationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
