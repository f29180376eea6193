package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import e.c.a.j.k_2;
import f.d.b_2;
import h.a.a_2;

/**
 * Builds QrCodeCallLadderModel with its constructor argument first, then the Gson and Application
 * fields.
 */
public final class QrCodeCallLadderModelFactory implements b_2<QrCodeCallLadderModel> {
    public static QrCodeCallLadderModel newInstance(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        // Construction comes before injection. Every provider is read again on each call.
        QrCodeCallLadderModel instance = new QrCodeCallLadderModel(repositoryManagerProvider.get());
        QrCodeCallLadderModelMembersInjector.injectGson(instance, gsonProvider.get());
        QrCodeCallLadderModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public QrCodeCallLadderModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final a_2<k_2> repositoryManagerProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<Application> applicationProvider;

    public QrCodeCallLadderModelFactory(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    public static QrCodeCallLadderModelFactory create(a_2<k_2> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> objectProvider) {
        return new QrCodeCallLadderModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
