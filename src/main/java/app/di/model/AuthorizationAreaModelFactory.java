/*
 * Supplies a new AuthorizationAreaModel on every get(), passing the RepositoryManager its provider
 * returns at that moment.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.AuthorizationAreaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthorizationAreaModel on each get().
 */
public final class AuthorizationAreaModelFactory implements Factory<AuthorizationAreaModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public AuthorizationAreaModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AuthorizationAreaModel get() {
        // No instance is kept, so two get() calls give two distinct models even if the provider
        // hands back the same manager.
        return new AuthorizationAreaModel(repositoryManagerProvider.get());
    }

    public static AuthorizationAreaModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new AuthorizationAreaModelFactory(repositoryManagerProvider);
    }
}
