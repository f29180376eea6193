/*
 * Builds MessageNoticeModel objects for Dagger from three stored providers. The repository manager
 * feeds the constructor; MessageNoticeModelMembersInjector then receives the Gson and Application.
 * get() forwards to newInstance, producing a fresh model per call and reading each provider once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageNoticeModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageNoticeModelFactory implements Factory<MessageNoticeModel> {
    public static MessageNoticeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // ClassCastException results if the provider returns anything but a
        // com.jalderia.common.integration.RepositoryManager.
        MessageNoticeModel instance = new MessageNoticeModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Happens after the constructor, so the model cannot use these values while it is being
        // constructed.
        MessageNoticeModelMembersInjector.injectGson(instance, gsonProvider.get());
        MessageNoticeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public MessageNoticeModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * The third parameter, objectProvider, becomes applicationProvider.
     */
    public MessageNoticeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static MessageNoticeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new MessageNoticeModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
