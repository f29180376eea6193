/*
 * Builds MvpTemplateTestActivityModel objects. Each get() constructs the model with a repository
 * manager narrowed from the first provider, and then assigns its gson and application fields from
 * the remaining providers. The constructor and create both just store the three providers, so
 * nothing is resolved until get() runs.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MvpTemplateTestActivityModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MvpTemplateTestActivityModel on each get(), then sets its Gson and Application fields.
 */
public final class MvpTemplateTestActivityModelFactory implements Factory<MvpTemplateTestActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MvpTemplateTestActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MvpTemplateTestActivityModel get() {
        // The narrowing cast throws ClassCastException if the provided manager is any
        // IRepositoryManager other than a RepositoryManager.
        MvpTemplateTestActivityModel instance = new MvpTemplateTestActivityModel((RepositoryManager) repositoryManagerProvider.get());
        // Set after construction, so the MvpTemplateTestActivityModel constructor sees gson and
        // application as null.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static form of the constructor, with the providers in the same order.
     */
    public static MvpTemplateTestActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MvpTemplateTestActivityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
