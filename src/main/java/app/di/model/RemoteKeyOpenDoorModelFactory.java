/*
 * Produces RemoteKeyOpenDoorModel objects. Each get() fetches a manager from the stored
 * IRepositoryManager provider, narrows it, and passes it to the constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RemoteKeyOpenDoorModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RemoteKeyOpenDoorModel on each get().
 */
public final class RemoteKeyOpenDoorModelFactory implements Factory<RemoteKeyOpenDoorModel> {
    /**
     * Only the provider is held, so a manager is requested afresh at each get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RemoteKeyOpenDoorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RemoteKeyOpenDoorModel get() {
        // The cast throws ClassCastException for any IRepositoryManager that is not a
        // RepositoryManager.
        return new RemoteKeyOpenDoorModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static RemoteKeyOpenDoorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RemoteKeyOpenDoorModelFactory(repositoryManagerProvider);
    }
}
