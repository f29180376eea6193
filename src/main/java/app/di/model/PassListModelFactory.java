/*
 * Builds PassListModel objects for Dagger. newInstance passes the repository manager to the
 * constructor, then uses PassListInjector to set gson and application. get() forwards the three
 * stored providers, so every call returns a new model and consults each provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.PassListModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassListModelFactory implements Factory<PassListModel> {
    public static PassListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Requires a com.jalderia.common.integration.RepositoryManager from the provider, or the
        // cast throws ClassCastException.
        PassListModel instance = new PassListModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Injection comes after construction, so the constructor sees gson and application unset.
        PassListInjector.injectGson(instance, gsonProvider.get());
        PassListInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public PassListModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider is kept as applicationProvider.
     */
    public PassListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static PassListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new PassListModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
