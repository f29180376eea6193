/*
 * Supplies RoomPersonInfoModel instances: get() builds a new model from the repository manager and
 * then injects its Gson and Application through RoomPersonInfoModelMembersInjector. Each call
 * fetches from all three providers again and returns a new object; none is kept.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RoomPersonInfoModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RoomPersonInfoModel on each get(), then sets its Gson and Application fields.
 */
public final class RoomPersonInfoModelFactory implements Factory<RoomPersonInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RoomPersonInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RoomPersonInfoModel get() {
        // The provider is typed as IRepositoryManager but the constructor takes RepositoryManager,
        // so the provided object must be a RepositoryManager or this cast throws
        // ClassCastException.
        RoomPersonInfoModel instance = new RoomPersonInfoModel((RepositoryManager) repositoryManagerProvider.get());
        // Member injection happens after construction, so the constructor runs before gson and
        // application are set.
        RoomPersonInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
        RoomPersonInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static RoomPersonInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RoomPersonInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
