/*
 * Dagger factory that builds QrCodeCallLadderModel. Each get() pulls a RepositoryManager, a Gson
 * and an Application from the stored providers. It constructs the model with the repository, then
 * sets the gson and application fields through QrCodeCallLadderModelInjector. The factory caches
 * nothing, so every get() returns a new model unless a scoped provider wraps this factory.
 */
package app.ladder.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.QrCodeCallLadderModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

public final class QrCodeCallLadderModelFactory implements Factory<QrCodeCallLadderModel> {
  public final Provider<RepositoryManager> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public QrCodeCallLadderModelFactory(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QrCodeCallLadderModel get() {
    return provideModel(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static QrCodeCallLadderModelFactory create(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QrCodeCallLadderModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static QrCodeCallLadderModel provideModel(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    QrCodeCallLadderModel model =
        new QrCodeCallLadderModel(repositoryProvider.get());
    // Field injection runs after the constructor returns. Because of this, the model's constructor
    // must not rely on gson or application, since neither is set yet at that point.
    QrCodeCallLadderModelInjector.injectGson(model, gsonProvider.get());
    QrCodeCallLadderModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
