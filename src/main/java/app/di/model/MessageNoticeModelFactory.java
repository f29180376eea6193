package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageNoticeModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds MessageNoticeModel with its constructor argument first, then the Gson and Application
 * fields.
 */
public final class MessageNoticeModelFactory implements b_2<MessageNoticeModel> {
    public static MessageNoticeModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // The instance must exist before its fields can be set, and each call makes a new one.
        MessageNoticeModel instance = new MessageNoticeModel(repositoryManagerProvider.get());
        MessageNoticeModelMembersInjector.injectGson(instance, gsonProvider.get());
        MessageNoticeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public MessageNoticeModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public MessageNoticeModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static MessageNoticeModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new MessageNoticeModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
