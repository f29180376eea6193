package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ContactPropertyModel;
import com.google.gson.Gson;

import h.a.a_2;

/**
 * Builds a ContactPropertyModel from three providers, resolving them afresh on every get().
 */
public final class ContactPropertyModelFactory implements f.d.b_2<ContactPropertyModel> {
  public final a_2<e.c.a.j.k_2> dataProvider;

  public final a_2<Gson> gsonProvider;

  public final a_2<Application> applicationProvider;

  public ContactPropertyModelFactory(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactPropertyModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static ContactPropertyModelFactory create(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new ContactPropertyModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static ContactPropertyModel newInstance(a_2<e.c.a.j.k_2> dataProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    // Only the data dependency reaches the constructor; Gson and Application arrive through
    // ContactPropertyInjector afterwards, so the constructor cannot use them.
    ContactPropertyModel instance = new ContactPropertyModel(dataProvider.get());
    ContactPropertyInjector.injectGson(instance, gsonProvider.get());
    ContactPropertyInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
