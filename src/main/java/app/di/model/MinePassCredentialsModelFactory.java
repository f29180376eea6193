/*
 * Builds MinePassCredentialsModel objects. Each get() narrows the repository manager from the
 * first provider, passes it to the constructor, and then sets the model's gson and application
 * fields from the other two providers. The providers are fixed at construction, and the factory
 * queries them on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MinePassCredentialsModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MinePassCredentialsModel on each get(), then sets its Gson and Application fields.
 */
public final class MinePassCredentialsModelFactory implements Factory<MinePassCredentialsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MinePassCredentialsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MinePassCredentialsModel get() {
        // A provider result that is not a RepositoryManager makes this cast throw
        // ClassCastException, so no model is returned.
        MinePassCredentialsModel instance = new MinePassCredentialsModel((RepositoryManager) repositoryManagerProvider.get());
        // These fields are written only after the constructor has finished, so the
        // MinePassCredentialsModel constructor sees them unset.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static MinePassCredentialsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MinePassCredentialsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
