package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.DecorationWorkerListModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds DecorationWorkerListModel with its constructor argument first, then the Gson and
 * Application fields.
 */
public final class DecorationWorkerListModelFactory implements b_2<DecorationWorkerListModel> {
    public static DecorationWorkerListModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // The instance must exist before the injectors can set its fields, so this call comes
        // first.
        DecorationWorkerListModel instance = new DecorationWorkerListModel(repositoryManagerProvider.get());
        DecorationWorkerListInjector.injectGson(instance, gsonProvider.get());
        DecorationWorkerListInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public DecorationWorkerListModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    /**
     * The objectProvider parameter is stored as applicationProvider.
     */
    public DecorationWorkerListModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static DecorationWorkerListModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new DecorationWorkerListModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
