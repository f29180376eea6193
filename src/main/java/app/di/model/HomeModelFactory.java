/*
 * Supplies a fresh HomeModel on every get(), constructed from the RepositoryManager its single
 * provider returns.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HomeModel on each get().
 */
public final class HomeModelFactory implements Factory<HomeModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public HomeModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public HomeModel get() {
        // No cast is needed, since the provider is typed RepositoryManager, and no model is cached
        // between calls.
        return new HomeModel(repositoryManagerProvider.get());
    }

    public static HomeModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new HomeModelFactory(repositoryManagerProvider);
    }
}
