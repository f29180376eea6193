package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AccordingTypeShowMessageActivityModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds AccordingTypeShowMessageActivityModel with its constructor argument first, then the Gson
 * and Application fields.
 */
public final class AccordingTypeShowMessageActivityModelFactory implements b_2<AccordingTypeShowMessageActivityModel> {
    public static AccordingTypeShowMessageActivityModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection, so the constructor cannot use gson or application.
        AccordingTypeShowMessageActivityModel instance = new AccordingTypeShowMessageActivityModel(repositoryManagerProvider.get());
        AccordingTypeShowMessageActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccordingTypeShowMessageActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public AccordingTypeShowMessageActivityModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    /**
     * The objectProvider parameter is stored as applicationProvider.
     */
    public AccordingTypeShowMessageActivityModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static AccordingTypeShowMessageActivityModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new AccordingTypeShowMessageActivityModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
