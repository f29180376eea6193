/*
 * Builds DoorPasswordModel objects for Dagger from three stored providers. newInstance constructs
 * the model around the repository manager, then passes the Gson and Application to
 * DoorPasswordModelMembersInjector. get() forwards the stored providers, so each call gives a new
 * model and queries each provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.DoorPasswordModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoorPasswordModelFactory implements Factory<DoorPasswordModel> {
    public static DoorPasswordModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The provider has to return a com.jalderia.common.integration.RepositoryManager,
        // otherwise the cast throws ClassCastException.
        DoorPasswordModel instance = new DoorPasswordModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Runs after the constructor, so the Gson and Application are not yet set while the model
        // is being constructed.
        DoorPasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
        DoorPasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public DoorPasswordModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * The Application provider arrives as objectProvider and is kept as applicationProvider.
     */
    public DoorPasswordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static DoorPasswordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new DoorPasswordModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
