/*
 * Builds ParkingFragmentModel objects for Dagger. get() delegates to the static newInstance, which
 * constructs the model around a repository and then passes the Gson and Application from the other
 * providers to the ParkingFragmentInjector helpers. Because these values arrive after the
 * constructor returns, the constructor cannot depend on them. Each get() asks all three providers
 * again.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ParkingFragmentModel;
import com.google.gson.Gson;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class ParkingFragmentModelFactory implements Factory<ParkingFragmentModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ParkingFragmentModelFactory(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingFragmentModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static ParkingFragmentModelFactory create(
      Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ParkingFragmentModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static ParkingFragmentModel newInstance(Provider<IRepositoryManager> dataProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Throws ClassCastException if the provider returns an IRepositoryManager that is not a
    // RepositoryManager.
    ParkingFragmentModel instance = new ParkingFragmentModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
    // This step must follow construction, since it writes into the instance created above.
    ParkingFragmentInjector.injectGson(instance, gsonProvider.get());
    ParkingFragmentInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
