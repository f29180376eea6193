/*
 * Supplies MainModel objects for Dagger from one repository-manager provider and injects nothing
 * else. get() calls newInstance, which creates a new model each time.
 */
package app.di.model;

import com.jalderia.rtcchat.mvp.model.MainModel;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    public static MainModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Throws ClassCastException if the provider's object is not a
        // com.jalderia.common.integration.RepositoryManager.
        return new MainModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
    }

    @Override
    public MainModel get() {
        return newInstance(this.repositoryManagerProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

}
