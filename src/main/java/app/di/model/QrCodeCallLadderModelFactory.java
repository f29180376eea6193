/*
 * Builds QrCodeCallLadderModel objects for Dagger from three stored providers. The repository
 * manager goes to the constructor; the Gson and Application are then applied by
 * QrCodeCallLadderModelInjector, which is imported from app.ladder.di.model rather than this
 * package. get() delegates to newInstance, so each call makes a fresh model and asks each provider
 * once.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ladder.di.model.QrCodeCallLadderModelInjector;

public final class QrCodeCallLadderModelFactory implements Factory<QrCodeCallLadderModel> {
    public static QrCodeCallLadderModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The cast throws ClassCastException unless the provider yields a
        // com.jalderia.common.integration.RepositoryManager.
        QrCodeCallLadderModel instance = new QrCodeCallLadderModel((com.jalderia.common.integration.RepositoryManager) repositoryManagerProvider.get());
        // Runs only after the constructor, so neither value is available during construction.
        QrCodeCallLadderModelInjector.injectGson(instance, gsonProvider.get());
        QrCodeCallLadderModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public QrCodeCallLadderModel get() {
        return newInstance(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    /**
     * objectProvider is stored as applicationProvider.
     */
    public QrCodeCallLadderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = objectProvider;
    }


    /**
     * Same effect as calling the constructor.
     */
    public static QrCodeCallLadderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> objectProvider) {
        return new QrCodeCallLadderModelFactory(repositoryManagerProvider, gsonProvider, objectProvider);
    }

}
