/*
 * Builds a new ElectronicIdPhotoModel whenever get() is called, first constructing it from the
 * repository manager and then assigning mGson and mApplication from the stored providers. No
 * instance is remembered, so repeated calls never return the same model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ElectronicIdPhotoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ElectronicIdPhotoModel on each get(), then sets its Gson and Application fields.
 */
public final class ElectronicIdPhotoModelFactory implements Factory<ElectronicIdPhotoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ElectronicIdPhotoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ElectronicIdPhotoModel get() {
        // The constructor takes a RepositoryManager, so the IRepositoryManager from the provider
        // is cast; an instance of another implementation causes ClassCastException.
        ElectronicIdPhotoModel instance = new ElectronicIdPhotoModel((RepositoryManager) repositoryManagerProvider.get());
        // This runs after the constructor, so the two fields hold this factory's values only from
        // here on.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static ElectronicIdPhotoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ElectronicIdPhotoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
