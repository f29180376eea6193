/*
 * Builds AccordingTypeShowMessageActivityModel objects for Dagger from three stored providers.
 * newInstance passes the repository manager to the constructor, then gives the Gson and
 * Application to AccordingTypeShowMessageActivityModelMembersInjector. get() simply forwards the
 * stored providers, so each call produces a fresh model and pulls every provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AccordingTypeShowMessageActivityModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccordingTypeShowMessageActivityModelFactory implements Factory<AccordingTypeShowMessageActivityModel> {
    public static AccordingTypeShowMessageActivityModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The cast requires the provider to return a
        // com.jalderia.common.integration.RepositoryManager; any other IRepositoryManager
        // implementation throws ClassCastException here.
        AccordingTypeShowMessageActivityModel instance = new AccordingTypeShowMessageActivityModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Injection runs after construction, so neither the Gson nor the Application can be used
        // inside the model's constructor.
        AccordingTypeShowMessageActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccordingTypeShowMessageActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public AccordingTypeShowMessageActivityModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * The third argument, named objectProvider, is stored as applicationProvider.
     */
    public AccordingTypeShowMessageActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static AccordingTypeShowMessageActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new AccordingTypeShowMessageActivityModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
