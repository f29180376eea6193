/*
 * Builds ContactPropertyModel objects for Dagger. get() delegates to the static newInstance, which
 * constructs the model from the repository provider and then hands the Gson and Application from
 * the other two providers to the ContactPropertyInjector helpers. Because those values are set
 * after the constructor returns, the model's constructor cannot rely on them. Every get() call
 * asks all three providers again, so whether objects are shared depends on how those providers are
 * scoped.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ContactPropertyModel;
import com.google.gson.Gson;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

public final class ContactPropertyModelFactory implements Factory<ContactPropertyModel> {
  public final Provider<IRepositoryManager> dataProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public ContactPropertyModelFactory(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactPropertyModel get() {
    return newInstance(dataProvider, gsonProvider, applicationProvider);
  }

  public static ContactPropertyModelFactory create(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ContactPropertyModelFactory(dataProvider, gsonProvider, applicationProvider);
  }

  public static ContactPropertyModel newInstance(Provider<IRepositoryManager> dataProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The provider is typed as IRepositoryManager but the constructor takes RepositoryManager, so
    // this cast throws ClassCastException if the bound object is any other implementation.
    ContactPropertyModel instance = new ContactPropertyModel((com.jalderia.common.integration.RepositoryManager) dataProvider.get());
    ContactPropertyInjector.injectGson(instance, gsonProvider.get());
    ContactPropertyInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
