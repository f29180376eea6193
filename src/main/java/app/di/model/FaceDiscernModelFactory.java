/*
 * Builds a new FaceDiscernModel on every get() from the repository manager its single provider
 * returns, with no caching.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.FaceDiscernModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FaceDiscernModel on each get().
 */
public final class FaceDiscernModelFactory implements Factory<FaceDiscernModel> {
    /**
     * Queried once per get(); the factory keeps only this provider.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FaceDiscernModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FaceDiscernModel get() {
        // Because of the cast, the provider must return a RepositoryManager or a subclass;
        // otherwise ClassCastException is thrown.
        return new FaceDiscernModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static FaceDiscernModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FaceDiscernModelFactory(repositoryManagerProvider);
    }
}
