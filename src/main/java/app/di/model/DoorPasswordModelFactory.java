package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.DoorPasswordModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds DoorPasswordModel with its constructor argument first, then the Gson and Application
 * fields.
 */
public final class DoorPasswordModelFactory implements b_2<DoorPasswordModel> {
    public static DoorPasswordModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection. Each call returns a new, separate instance.
        DoorPasswordModel instance = new DoorPasswordModel(repositoryManagerProvider.get());
        DoorPasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
        DoorPasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public DoorPasswordModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public DoorPasswordModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static DoorPasswordModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new DoorPasswordModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
