/*
 * Yields MineApplyModel objects. The stored IRepositoryManager provider is queried on each get(),
 * and its result is narrowed and passed to the model's constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineApplyModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineApplyModel on each get().
 */
public final class MineApplyModelFactory implements Factory<MineApplyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineApplyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineApplyModel get() {
        // If the provided manager is not a RepositoryManager, this cast throws ClassCastException
        // before any model is created.
        return new MineApplyModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static MineApplyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineApplyModelFactory(repositoryManagerProvider);
    }
}
