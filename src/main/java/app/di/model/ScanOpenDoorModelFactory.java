package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanOpenDoorModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds ScanOpenDoorModel, then sets its Gson and Application fields through
 * ScanOpenDoorInjector.
 */
public final class ScanOpenDoorModelFactory implements b_2<ScanOpenDoorModel> {
    public static ScanOpenDoorModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Each call makes a new instance and reads every provider again.
        ScanOpenDoorModel instance = new ScanOpenDoorModel(repositoryManagerProvider.get());
        ScanOpenDoorInjector.injectGson(instance, gsonProvider.get());
        ScanOpenDoorInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public ScanOpenDoorModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    /**
     * The objectProvider parameter is stored as applicationProvider.
     */
    public ScanOpenDoorModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static ScanOpenDoorModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new ScanOpenDoorModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
