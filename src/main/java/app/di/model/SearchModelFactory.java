/*
 * Supplies a new SearchModel on each get(), built only from the repository manager provider; no
 * Gson or Application is set.
 */
package app.di.model;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.SearchModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchModel on each get().
 */
public final class SearchModelFactory implements Factory<SearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SearchModel get() {
        // The IRepositoryManager from the provider is cast to RepositoryManager, which throws
        // ClassCastException if it is any other implementation.
        return new SearchModel((RepositoryManager) repositoryManagerProvider.get());
    }

    public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SearchModelFactory(repositoryManagerProvider);
    }
}
