/*
 * Supplies a fresh ApplyKeyModel on every get(), built from the repository manager the stored
 * provider returns.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ApplyKeyModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplyKeyModel on each get().
 */
public final class ApplyKeyModelFactory implements Factory<ApplyKeyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ApplyKeyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyKeyModel get() {
        // The provider is typed IRepositoryManager but the constructor needs a RepositoryManager,
        // so the cast throws ClassCastException for any other implementation.
        return new ApplyKeyModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static ApplyKeyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ApplyKeyModelFactory(repositoryManagerProvider);
    }
}
