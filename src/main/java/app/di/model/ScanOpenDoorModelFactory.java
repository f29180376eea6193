/*
 * Builds ScanOpenDoorModel objects for Dagger. newInstance constructs the model around the
 * repository manager, then ScanOpenDoorInjector sets gson and application. get() forwards the
 * three stored providers, so each call gives a distinct model and calls every provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanOpenDoorModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScanOpenDoorModelFactory implements Factory<ScanOpenDoorModel> {
    public static ScanOpenDoorModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Throws ClassCastException when the provider returns an IRepositoryManager that is not a
        // com.jalderia.common.integration.RepositoryManager.
        ScanOpenDoorModel instance = new ScanOpenDoorModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Set after construction, so the constructor cannot use gson or application.
        ScanOpenDoorInjector.injectGson(instance, gsonProvider.get());
        ScanOpenDoorInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public ScanOpenDoorModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider is stored as applicationProvider.
     */
    public ScanOpenDoorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static ScanOpenDoorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new ScanOpenDoorModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
