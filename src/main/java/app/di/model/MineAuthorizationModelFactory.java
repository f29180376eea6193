/*
 * Creates MineAuthorizationModel objects. Each get() asks the stored RepositoryManager provider
 * for a manager and passes it straight to the constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineAuthorizationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineAuthorizationModel on each get().
 */
public final class MineAuthorizationModelFactory implements Factory<MineAuthorizationModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public MineAuthorizationModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineAuthorizationModel get() {
        // The provider's declared type matches the constructor parameter, so the value is passed
        // on unchanged without a cast.
        return new MineAuthorizationModel(repositoryManagerProvider.get());
    }

    public static MineAuthorizationModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new MineAuthorizationModelFactory(repositoryManagerProvider);
    }
}
