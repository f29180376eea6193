/*
 * Supplies SelectPlotModel instances: each get() constructs a new model around the repository
 * manager and then assigns its gson and application fields directly from their providers. No
 * instance is cached, so every call asks all three providers afresh.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.SelectPlotModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelectPlotModel on each get(), then sets its Gson and Application fields.
 */
public final class SelectPlotModelFactory implements Factory<SelectPlotModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectPlotModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectPlotModel get() {
        // The provided IRepositoryManager must actually be a RepositoryManager, otherwise this
        // cast throws ClassCastException.
        SelectPlotModel instance = new SelectPlotModel((RepositoryManager) repositoryManagerProvider.get());
        // Fields are set after the constructor returns, so code in the constructor sees them
        // unset.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static SelectPlotModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectPlotModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
