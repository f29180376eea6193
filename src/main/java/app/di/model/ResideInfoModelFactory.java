/*
 * Yields ResideInfoModel objects. Each get() asks the stored IRepositoryManager provider for a
 * manager, narrows it, and passes it to the constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ResideInfoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ResideInfoModel on each get().
 */
public final class ResideInfoModelFactory implements Factory<ResideInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ResideInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ResideInfoModel get() {
        // Throws ClassCastException if the provided IRepositoryManager is not a RepositoryManager,
        // so no model is created.
        return new ResideInfoModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static ResideInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ResideInfoModelFactory(repositoryManagerProvider);
    }
}
