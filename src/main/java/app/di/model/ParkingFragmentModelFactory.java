package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ParkingFragmentModel;
import com.google.gson.Gson;

import h.a.a_2;

/**
 * Builds a ParkingFragmentModel from three providers, resolving them afresh on every get().
 */
public final class ParkingFragmentModelFactory implements f.d.b_2<ParkingFragmentModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public ParkingFragmentModelFactory(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingFragmentModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static ParkingFragmentModelFactory create(
      a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new ParkingFragmentModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static ParkingFragmentModel newInstance(a_2<e.c.a.j.k_2> dataProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Only the data dependency reaches the constructor; Gson and Application are set afterwards
    // through ParkingFragmentInjector, so the constructor cannot use them.
    ParkingFragmentModel instance = new ParkingFragmentModel(dataProvider.get());
    ParkingFragmentInjector.injectGson(instance, gsonProvider.get());
    ParkingFragmentInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
