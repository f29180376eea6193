/*
 * Produces MineRoomModel objects by narrowing a manager from the stored IRepositoryManager
 * provider and passing it to the constructor on each get().
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineRoomModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineRoomModel on each get().
 */
public final class MineRoomModelFactory implements Factory<MineRoomModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MineRoomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MineRoomModel get() {
        // ClassCastException results if the provider gives an IRepositoryManager that is not a
        // RepositoryManager.
        return new MineRoomModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static MineRoomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MineRoomModelFactory(repositoryManagerProvider);
    }
}
