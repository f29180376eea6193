/*
 * Builds RemoteCallElevatorModel objects. Each get() narrows the repository manager from the first
 * provider for the constructor, and then fills the gson and application fields from the second and
 * third providers. All three providers are stored at construction and queried again on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RemoteCallElevatorModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RemoteCallElevatorModel on each get(), then sets its Gson and Application fields.
 */
public final class RemoteCallElevatorModelFactory implements Factory<RemoteCallElevatorModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RemoteCallElevatorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoteCallElevatorModel get() {
        // If the provider returns an IRepositoryManager that is not a RepositoryManager, the cast
        // throws ClassCastException and the model is never built.
        RemoteCallElevatorModel instance = new RemoteCallElevatorModel((RepositoryManager) repositoryManagerProvider.get());
        // These fields are set after construction, so the RemoteCallElevatorModel constructor sees
        // them as null.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same three providers, in the same order, as the constructor.
     */
    public static RemoteCallElevatorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RemoteCallElevatorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
