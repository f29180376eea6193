/*
 * Supplies TenantAuthorizationModel instances: get() creates a new model from the repository
 * manager, then fills its gson and application fields. Providers are held rather than values, so
 * each get() pulls current values from all three and returns a distinct object.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.TenantAuthorizationModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TenantAuthorizationModel on each get(), then sets its Gson and Application fields.
 */
public final class TenantAuthorizationModelFactory implements Factory<TenantAuthorizationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TenantAuthorizationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TenantAuthorizationModel get() {
        // The constructor needs a RepositoryManager while the provider is typed as
        // IRepositoryManager; any other implementation makes this cast throw ClassCastException.
        TenantAuthorizationModel instance = new TenantAuthorizationModel((RepositoryManager) repositoryManagerProvider.get());
        // Assigned after construction, so the constructor itself runs without gson or application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same as calling the constructor.
     */
    public static TenantAuthorizationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TenantAuthorizationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
