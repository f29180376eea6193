/*
 * Builds MineComplaintOpinionModel objects in two phases. It first constructs the model with a
 * repository manager from the first provider, and then sets its gson and application fields from
 * the other two providers. All three providers are stored at construction and queried in that
 * order on every get().
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.MineComplaintOpinionModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MineComplaintOpinionModel on each get(), then sets its Gson and Application fields.
 */
public final class MineComplaintOpinionModelFactory implements Factory<MineComplaintOpinionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineComplaintOpinionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineComplaintOpinionModel get() {
        // The narrowing cast throws ClassCastException for any IRepositoryManager that is not a
        // RepositoryManager, and the later field steps then never run.
        MineComplaintOpinionModel instance = new MineComplaintOpinionModel((RepositoryManager) repositoryManagerProvider.get());
        // These fields are assigned only after construction, so the MineComplaintOpinionModel
        // constructor cannot rely on gson or application being set.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static MineComplaintOpinionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MineComplaintOpinionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
