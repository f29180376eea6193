/*
 * Supplies DoorBearModel objects for Dagger from a single repository-manager provider, with no
 * Gson or Application injected. get() forwards to newInstance, which builds a fresh model on every
 * call.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.DoorBearModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoorBearModelFactory implements Factory<DoorBearModel> {
    public static DoorBearModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DoorBearModelFactory(repositoryManagerProvider);
    }

    public static DoorBearModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        // The cast means any IRepositoryManager that is not a
        // com.jalderia.common.integration.RepositoryManager throws ClassCastException.
        return new DoorBearModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
    }

    @Override
    public DoorBearModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public DoorBearModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
