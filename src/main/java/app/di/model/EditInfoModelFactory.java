/*
 * Builds EditInfoModel objects on demand. Each get() constructs one around the repository manager,
 * then writes the Gson and Application into mGson and mApplication. All three providers are fixed
 * when the factory is built and queried anew on each call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.EditInfoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EditInfoModel on each get(), then sets its Gson and Application fields.
 */
public final class EditInfoModelFactory implements Factory<EditInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EditInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EditInfoModel get() {
        // Throws ClassCastException if the IRepositoryManager provider supplies anything other
        // than a RepositoryManager.
        EditInfoModel instance = new EditInfoModel((RepositoryManager) repositoryManagerProvider.get());
        // Set after construction, so the model's constructor sees neither injected value.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    /**
     * Takes the same three providers, in the same order, as the constructor.
     */
    public static EditInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EditInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
