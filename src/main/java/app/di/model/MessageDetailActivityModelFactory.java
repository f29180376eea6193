package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageDetailActivityModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds MessageDetailActivityModel with its constructor argument first, then the Gson and
 * Application fields.
 */
public final class MessageDetailActivityModelFactory implements b_2<MessageDetailActivityModel> {
    public static MessageDetailActivityModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // All three providers are read again on each call, so every call returns a new, separate
        // instance.
        MessageDetailActivityModel instance = new MessageDetailActivityModel(repositoryManagerProvider.get());
        MessageDetailActivityInjector.injectGson(instance, gsonProvider.get());
        MessageDetailActivityInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public MessageDetailActivityModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    /**
     * The objectProvider parameter is stored as applicationProvider.
     */
    public MessageDetailActivityModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static MessageDetailActivityModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new MessageDetailActivityModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
