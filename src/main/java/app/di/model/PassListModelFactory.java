package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.PassListModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds PassListModel, then sets its Gson and Application fields through PassListInjector.
 */
public final class PassListModelFactory implements b_2<PassListModel> {
    public static PassListModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection. Until the injectors run, gson and application are
        // unset.
        PassListModel instance = new PassListModel(repositoryManagerProvider.get());
        PassListInjector.injectGson(instance, gsonProvider.get());
        PassListInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public PassListModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public PassListModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static PassListModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new PassListModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
