/*
 * Supplies UploadFacePhotoModel instances for injection: each get() wraps the repository manager
 * in a new model, then assigns its gson and application fields from their providers. No result is
 * cached between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.UploadFacePhotoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UploadFacePhotoModel on each get(), then sets its Gson and Application fields.
 */
public final class UploadFacePhotoModelFactory implements Factory<UploadFacePhotoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UploadFacePhotoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UploadFacePhotoModel get() {
        // Cast from the IRepositoryManager the provider declares to the RepositoryManager the
        // constructor takes; a provider returning another implementation causes ClassCastException
        // here.
        UploadFacePhotoModel instance = new UploadFacePhotoModel((RepositoryManager) repositoryManagerProvider.get());
        // Set only once the constructor has returned, so both fields are unset while it runs.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static form of the constructor, taking the same three providers.
     */
    public static UploadFacePhotoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UploadFacePhotoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
