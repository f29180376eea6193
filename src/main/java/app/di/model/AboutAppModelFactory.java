/*
 * Builds AboutAppModel objects for Dagger from three stored providers. newInstance hands the
 * repository manager to the constructor and then has AboutAppInjector set the Gson and Application
 * fields. get() forwards the stored providers to newInstance, so every call yields a new model and
 * asks each provider once; any reuse of objects depends on the providers themselves.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AboutAppModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppModelFactory implements Factory<AboutAppModel> {
    public static AboutAppModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The provider must yield a com.jalderia.common.integration.RepositoryManager, or this
        // cast throws ClassCastException.
        AboutAppModel instance = new AboutAppModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Fields are set only after the constructor returns, so the model's constructor still sees
        // mGson and mApplication as null.
        AboutAppInjector.injectGson(instance, gsonProvider.get());
        AboutAppInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public AboutAppModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AboutAppModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static AboutAppModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new AboutAppModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
