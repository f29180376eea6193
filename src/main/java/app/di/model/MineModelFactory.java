/*
 * Creates MineModel objects. Each get() takes a manager from the stored IRepositoryManager
 * provider, narrows it, and hands it to the constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineModel on each get().
 */
public final class MineModelFactory implements Factory<MineModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineModel get() {
        // Throws ClassCastException if the provided IRepositoryManager is not a RepositoryManager.
        return new MineModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static MineModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineModelFactory(repositoryManagerProvider);
    }
}
