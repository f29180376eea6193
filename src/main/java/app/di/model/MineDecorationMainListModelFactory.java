/*
 * Produces MineDecorationMainListModel objects. Each get() narrows the repository manager from the
 * first provider and passes it to the constructor, and then sets the public gson and application
 * fields from the second and third providers. The factory only holds providers, so every
 * dependency is fetched again on each call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineDecorationMainListModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineDecorationMainListModel on each get(), then sets its Gson and Application fields.
 */
public final class MineDecorationMainListModelFactory implements Factory<MineDecorationMainListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineDecorationMainListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineDecorationMainListModel get() {
        // ClassCastException is raised here if the provider returns an IRepositoryManager
        // implementation other than RepositoryManager.
        MineDecorationMainListModel instance = new MineDecorationMainListModel((RepositoryManager) repositoryManagerProvider.get());
        // The model constructor runs before these assignments, so neither field is available to
        // it.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Takes the same three providers, in the same order, as the public constructor.
     */
    public static MineDecorationMainListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineDecorationMainListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
