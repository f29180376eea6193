/*
 * Turns an IRepositoryManager provider into IdCardModel objects. The constructor or create stores
 * the provider, and each get() asks it for a manager and passes that manager to the model's
 * constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.IdCardModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new IdCardModel on each get().
 */
public final class IdCardModelFactory implements Factory<IdCardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public IdCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public IdCardModel get() {
        // The cast throws ClassCastException if the provider yields an IRepositoryManager that is
        // not a RepositoryManager.
        return new IdCardModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static IdCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new IdCardModelFactory(repositoryManagerProvider);
    }
}
