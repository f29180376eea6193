/*
 * Supplies GetKeyModel objects, making a fresh one on every get() from the repository manager the
 * stored provider returns.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.GetKeyModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetKeyModel on each get().
 */
public final class GetKeyModelFactory implements Factory<GetKeyModel> {
    /**
     * Kept for the factory's lifetime and queried on each get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GetKeyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GetKeyModel get() {
        // Narrowing the IRepositoryManager to RepositoryManager throws ClassCastException when the
        // provider returns another implementation.
        return new GetKeyModel((RepositoryManager) repositoryManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static GetKeyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GetKeyModelFactory(repositoryManagerProvider);
    }
}
