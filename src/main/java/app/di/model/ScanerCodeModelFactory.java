package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds ScanerCodeModel with its constructor argument first, then the Gson and Application
 * fields.
 */
public final class ScanerCodeModelFactory implements b_2<ScanerCodeModel> {
    public static ScanerCodeModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection. Every provider is read again on each call.
        ScanerCodeModel instance = new ScanerCodeModel(repositoryManagerProvider.get());
        ScanerCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
        ScanerCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public ScanerCodeModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public ScanerCodeModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static ScanerCodeModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new ScanerCodeModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
