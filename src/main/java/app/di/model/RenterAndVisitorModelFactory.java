/*
 * Creates RenterAndVisitorModel objects. Each get() passes the stored provider's repository
 * manager, cast to RepositoryManager, to the model's constructor.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RenterAndVisitorModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RenterAndVisitorModel on each get().
 */
public final class RenterAndVisitorModelFactory implements Factory<RenterAndVisitorModel> {
    /**
     * The factory keeps only this provider and asks it for a manager on every get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RenterAndVisitorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public RenterAndVisitorModel get() {
        // A provided manager of any class other than RepositoryManager makes this cast throw
        // ClassCastException.
        return new RenterAndVisitorModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static RenterAndVisitorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RenterAndVisitorModelFactory(repositoryManagerProvider);
    }
}
