/*
 * Builds ScanerCodeModel objects for Dagger from three stored providers. The repository manager
 * feeds the constructor, after which ScanerCodeModelInjector, imported from app.ladder.di.model,
 * sets the Gson and Application. get() forwards to newInstance, so a new model is built per call
 * and each provider is read once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ladder.di.model.ScanerCodeModelInjector;

public final class ScanerCodeModelFactory implements Factory<ScanerCodeModel> {
    public static ScanerCodeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The provider must return a com.jalderia.common.integration.RepositoryManager, or this
        // cast throws ClassCastException.
        ScanerCodeModel instance = new ScanerCodeModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Follows construction, so these values are not visible inside the constructor.
        ScanerCodeModelInjector.injectGson(instance, gsonProvider.get());
        ScanerCodeModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public ScanerCodeModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider becomes applicationProvider.
     */
    public ScanerCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static ScanerCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new ScanerCodeModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
