/*
 * Supplies a new FamilyPersonModel on each get(), built from the RepositoryManager its single
 * provider returns.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.FamilyPersonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FamilyPersonModel on each get().
 */
public final class FamilyPersonModelFactory implements Factory<FamilyPersonModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public FamilyPersonModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FamilyPersonModel get() {
        // The provider is already typed RepositoryManager, so no cast is needed, and the model is
        // not retained after it is returned.
        return new FamilyPersonModel(repositoryManagerProvider.get());
    }

    public static FamilyPersonModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new FamilyPersonModelFactory(repositoryManagerProvider);
    }
}
