/*
 * Builds MessageDetailActivityModel objects for Dagger. newInstance constructs the model around
 * the repository manager, then MessageDetailActivityInjector sets its gson and application fields.
 * get() passes the three stored providers to newInstance, so each call creates a separate model
 * and calls each provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageDetailActivityModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDetailActivityModelFactory implements Factory<MessageDetailActivityModel> {
    public static MessageDetailActivityModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The cast accepts only a com.jalderia.common.integration.RepositoryManager; any other
        // IRepositoryManager throws ClassCastException.
        MessageDetailActivityModel instance = new MessageDetailActivityModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Done after construction, so these fields are still null inside the model's constructor.
        MessageDetailActivityInjector.injectGson(instance, gsonProvider.get());
        MessageDetailActivityInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public MessageDetailActivityModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider is stored under the name applicationProvider.
     */
    public MessageDetailActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static MessageDetailActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new MessageDetailActivityModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
