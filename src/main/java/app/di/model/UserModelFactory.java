/*
 * Supplies a new UserModel on each get(), built from the repository manager alone; the provider is
 * already typed as RepositoryManager, so no cast is needed.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserModel on each get().
 */
public final class UserModelFactory implements Factory<UserModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public UserModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public UserModel get() {
        return new UserModel(repositoryManagerProvider.get());
    }

    /**
     * Stores the provider without calling it; it is first used by get().
     */
    public static UserModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new UserModelFactory(repositoryManagerProvider);
    }
}
