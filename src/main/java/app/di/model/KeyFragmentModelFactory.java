/*
 * Assembles KeyFragmentModel objects from three providers held in final fields. Each get() builds
 * the model around a repository manager and then fills its public gson and application fields from
 * the other two providers. The factory can be made by the constructor or by create, which takes
 * the same arguments.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.KeyFragmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KeyFragmentModel on each get(), then sets its Gson and Application fields.
 */
public final class KeyFragmentModelFactory implements Factory<KeyFragmentModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public KeyFragmentModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public KeyFragmentModel get() {
        // This provider is typed as RepositoryManager, so unlike some sibling factories no cast is
        // needed.
        KeyFragmentModel instance = new KeyFragmentModel(repositoryManagerProvider.get());
        // Both fields are set only after the constructor returns, so code inside the
        // KeyFragmentModel constructor would see them as null.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static KeyFragmentModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new KeyFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
