/*
 * Builds DecorationWorkerListModel objects for Dagger. The repository manager goes into the
 * constructor; DecorationWorkerListInjector then fills in the Gson and Application. get()
 * delegates to the static newInstance with the three stored providers, so every call makes a new
 * model and calls each provider's get() once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.DecorationWorkerListModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DecorationWorkerListModelFactory implements Factory<DecorationWorkerListModel> {
    public static DecorationWorkerListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Throws ClassCastException unless the provider returns a
        // com.jalderia.common.integration.RepositoryManager.
        DecorationWorkerListModel instance = new DecorationWorkerListModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // This step follows construction, so the constructor cannot rely on the Gson or
        // Application fields.
        DecorationWorkerListInjector.injectGson(instance, gsonProvider.get());
        DecorationWorkerListInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public DecorationWorkerListModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider ends up in applicationProvider.
     */
    public DecorationWorkerListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    /**
     * Equivalent to calling the constructor.
     */
    public static DecorationWorkerListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new DecorationWorkerListModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
