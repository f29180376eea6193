/*
 * Supplies a fresh AuthorizationSuccessModel on every get(), built from whatever repository
 * manager the stored provider returns.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.AuthorizationSuccessModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AuthorizationSuccessModel on each get().
 */
public final class AuthorizationSuccessModelFactory implements Factory<AuthorizationSuccessModel> {
    /**
     * Held for the factory's lifetime and queried once per get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AuthorizationSuccessModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public AuthorizationSuccessModel get() {
        // The IRepositoryManager is narrowed to RepositoryManager for the constructor. A provider
        // returning another implementation makes this throw ClassCastException, and nothing here
        // catches it.
        return new AuthorizationSuccessModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static AuthorizationSuccessModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AuthorizationSuccessModelFactory(repositoryManagerProvider);
    }
}
