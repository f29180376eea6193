/*
 * Creates ComplaintOpinionReplyModel objects, one per get(), by constructing around the
 * RepositoryManager from the first provider and then assigning mGson and mApplication. Nothing is
 * cached between calls, so separate callers never share a model through this factory.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ComplaintOpinionReplyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ComplaintOpinionReplyModel on each get(), then sets its Gson and Application fields.
 */
public final class ComplaintOpinionReplyModelFactory implements Factory<ComplaintOpinionReplyModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ComplaintOpinionReplyModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ComplaintOpinionReplyModel get() {
        // No cast is needed, because the provider is declared with the concrete RepositoryManager
        // type the constructor takes.
        ComplaintOpinionReplyModel instance = new ComplaintOpinionReplyModel(repositoryManagerProvider.get());
        // These two writes happen after construction, so during the constructor mGson and
        // mApplication do not yet hold what this factory supplies.
        instance.mGson = gsonProvider.get();
        instance.mApplication = applicationProvider.get();
        return instance;
    }

    public static ComplaintOpinionReplyModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ComplaintOpinionReplyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
