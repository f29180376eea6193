/*
 * Creates OftenKeySettingModel objects. Each get() hands a repository manager, cast from the first
 * provider's result, to the constructor, and then sets the gson and application fields from the
 * second and third providers. The providers are queried in that order on every call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.OftenKeySettingModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OftenKeySettingModel on each get(), then sets its Gson and Application fields.
 */
public final class OftenKeySettingModelFactory implements Factory<OftenKeySettingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OftenKeySettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OftenKeySettingModel get() {
        // ClassCastException is thrown here when the provided IRepositoryManager is not a
        // RepositoryManager.
        OftenKeySettingModel instance = new OftenKeySettingModel((RepositoryManager) repositoryManagerProvider.get());
        // These fields are written only after the OftenKeySettingModel constructor has returned,
        // so the constructor cannot read them.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Accepts the same three providers, in the same order, as the constructor.
     */
    public static OftenKeySettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OftenKeySettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
