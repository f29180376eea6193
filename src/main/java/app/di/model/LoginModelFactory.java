/*
 * Produces LoginModel objects by querying the stored RepositoryManager provider on each get() and
 * giving the result to the model's constructor, with no further setup.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginModel on each get().
 */
public final class LoginModelFactory implements Factory<LoginModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public LoginModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LoginModel get() {
        // No cast is needed because the provider is already typed as RepositoryManager.
        return new LoginModel(repositoryManagerProvider.get());
    }

    public static LoginModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new LoginModelFactory(repositoryManagerProvider);
    }
}
