/*
 * Dagger factory for ScanerCodeModel. Each get() reads all three providers and constructs the
 * model from the RepositoryManager. It then assigns Gson and Application through
 * ScanerCodeModelInjector. The result is a new instance per call; any reuse depends on how the
 * component scopes this factory.
 */
package app.ladder.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

public final class ScanerCodeModelFactory implements Factory<ScanerCodeModel> {
  public final Provider<RepositoryManager> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodeModelFactory(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodeModel get() {
    return provideModel(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ScanerCodeModelFactory create(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodeModelFactory(repositoryProvider, gsonProvider, applicationProvider);
  }

  public static ScanerCodeModel provideModel(
      Provider<RepositoryManager> repositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository goes through the constructor. The gson and application fields are filled
    // in on the next two lines, so any code that reads them must run after provideModel returns.
    ScanerCodeModel model =
        new ScanerCodeModel(repositoryProvider.get());
    ScanerCodeModelInjector.injectGson(model, gsonProvider.get());
    ScanerCodeModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }
}
