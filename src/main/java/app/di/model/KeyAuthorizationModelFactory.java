/*
 * Supplies KeyAuthorizationModel objects by handing a repository manager, taken from the stored
 * provider, to the model's constructor on every get() call.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.KeyAuthorizationModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KeyAuthorizationModel on each get().
 */
public final class KeyAuthorizationModelFactory implements Factory<KeyAuthorizationModel> {
    /**
     * Only the provider is kept, so the manager itself is looked up at each get() and not when the
     * factory is built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public KeyAuthorizationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public KeyAuthorizationModel get() {
        // The narrowing cast requires the provided manager to be a RepositoryManager; any other
        // IRepositoryManager fails here with ClassCastException.
        return new KeyAuthorizationModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static KeyAuthorizationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new KeyAuthorizationModelFactory(repositoryManagerProvider);
    }
}
