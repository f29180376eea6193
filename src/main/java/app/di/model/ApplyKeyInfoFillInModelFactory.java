/*
 * Supplies ApplyKeyInfoFillInModel objects, building a new one around the provider's
 * RepositoryManager on every get() with no caching.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ApplyKeyInfoFillInModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplyKeyInfoFillInModel on each get().
 */
public final class ApplyKeyInfoFillInModelFactory implements Factory<ApplyKeyInfoFillInModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ApplyKeyInfoFillInModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ApplyKeyInfoFillInModel get() {
        // The provider is asked anew on each call, so whether models share a repository manager
        // depends on how that provider is scoped.
        return new ApplyKeyInfoFillInModel(repositoryManagerProvider.get());
    }

    public static ApplyKeyInfoFillInModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new ApplyKeyInfoFillInModelFactory(repositoryManagerProvider);
    }
}
