/*
 * Supplies ApplyDetailModel objects. Each get() pulls a repository manager, a Gson and an
 * Application from the three providers held since construction. It builds the model around the
 * repository manager and then assigns the other two fields. Nothing is cached, so every call
 * yields a separate model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ApplyDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ApplyDetailModel on each get(), then sets its Gson and Application fields.
 */
public final class ApplyDetailModelFactory implements Factory<ApplyDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApplyDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyDetailModel get() {
        // The cast requires the provider to return a RepositoryManager; any other
        // IRepositoryManager makes it throw ClassCastException.
        ApplyDetailModel instance = new ApplyDetailModel((RepositoryManager) repositoryManagerProvider.get());
        // These assignments follow the constructor, so constructor code cannot see the injected
        // Gson or Application.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static ApplyDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ApplyDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
