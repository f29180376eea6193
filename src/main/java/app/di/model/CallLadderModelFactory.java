/*
 * Produces CallLadderModel objects in two stages: construction with a repository manager, then
 * assignment of the mGson and mApplication fields. All three values come from providers captured
 * by the constructor. They are fetched again on each get(), so every call returns an unshared
 * model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.CallLadderModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CallLadderModel on each get(), then sets its Gson and Application fields.
 */
public final class CallLadderModelFactory implements Factory<CallLadderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CallLadderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CallLadderModel get() {
        // Casting requires the first provider to hand back a RepositoryManager; otherwise
        // ClassCastException is thrown before any field is set.
        CallLadderModel instance = new CallLadderModel((RepositoryManager) repositoryManagerProvider.get());
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    /**
     * create takes the same three providers, in the same order, as the constructor.
     */
    public static CallLadderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CallLadderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
