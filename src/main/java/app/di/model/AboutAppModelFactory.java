package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AboutAppModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds AboutAppModel, then sets its Gson and Application fields through AboutAppInjector.
 */
public final class AboutAppModelFactory implements b_2<AboutAppModel> {
    public static AboutAppModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection, so gson and application are unset inside the
        // constructor.
        AboutAppModel instance = new AboutAppModel(repositoryManagerProvider.get());
        AboutAppInjector.injectGson(instance, gsonProvider.get());
        AboutAppInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public AboutAppModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public AboutAppModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static AboutAppModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new AboutAppModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
