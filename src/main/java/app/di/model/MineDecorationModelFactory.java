/*
 * Yields MineDecorationModel objects with three dependencies. The repository manager goes through
 * the constructor, while gson and application are written to the model's fields afterwards. Each
 * value comes from a provider that the factory stores and queries on every get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineDecorationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineDecorationModel on each get(), then sets its Gson and Application fields.
 */
public final class MineDecorationModelFactory implements Factory<MineDecorationModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineDecorationModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineDecorationModel get() {
        // The provider is typed RepositoryManager, so the manager is passed on without a cast.
        MineDecorationModel instance = new MineDecorationModel(repositoryManagerProvider.get());
        // Field assignment follows construction, so gson and application are still null while the
        // MineDecorationModel constructor runs.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Same arguments and order as the constructor.
     */
    public static MineDecorationModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineDecorationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
