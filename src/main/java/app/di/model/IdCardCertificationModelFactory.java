/*
 * Supplies IdCardCertificationModel objects by constructing each from the repository manager and
 * then writing gson and application from the other two providers. Like the parking-record factory,
 * it targets fields named gson and application rather than mGson and mApplication. It returns a
 * new model on each get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.IdCardCertificationModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new IdCardCertificationModel on each get(), then sets its Gson and Application fields.
 */
public final class IdCardCertificationModelFactory implements Factory<IdCardCertificationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdCardCertificationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IdCardCertificationModel get() {
        // The cast demands a RepositoryManager from the IRepositoryManager provider; any other
        // type throws ClassCastException here.
        IdCardCertificationModel instance = new IdCardCertificationModel((RepositoryManager) repositoryManagerProvider.get());
        // Assigned after the constructor, so the model's constructor cannot use the injected Gson
        // or Application.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static IdCardCertificationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new IdCardCertificationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
