/*
 * Resolves four stored providers on each get() and assembles a ContactPropertyPresenter in two
 * phases. First the ContactPropertyModel and ResidentialView go through the constructor; then
 * ContactPropertyPresenter_MembersInjector assigns the error handler and Application. create() is
 * a static alternative to the constructor with the same effect. Because providers are read on
 * every call, two get() calls yield two distinct presenter objects, even if the providers
 * themselves return shared values.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ContactPropertyPresenter;

import com.jalderia.rtcchat.mvp.model.ContactPropertyModel;
import app.mvp.contract.ResidentialView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ContactPropertyPresenter from a ContactPropertyModel, a ResidentialView, an error
 * handler and the Application.
 */
public final class ContactPropertyPresenterFactory implements Factory<ContactPropertyPresenter> {
  /**
   * All four fields are final and set only in the constructor, so a factory's set of providers
   * cannot change after creation.
   */
  public final Provider<ContactPropertyModel> modelProvider;

  public final Provider<ResidentialView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ContactPropertyPresenterFactory(
      Provider<ContactPropertyModel> modelProvider,
      Provider<ResidentialView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactPropertyPresenter get() {
    return newInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ContactPropertyPresenterFactory create(
      Provider<ContactPropertyModel> modelProvider,
      Provider<ResidentialView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ContactPropertyPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ContactPropertyPresenter newInstance(
      Provider<ContactPropertyModel> modelProvider,
      Provider<ResidentialView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because the two injector calls need an existing instance to
    // write into.
    ContactPropertyPresenter instance =
        new ContactPropertyPresenter(modelProvider.get(), rootViewProvider.get());
    ContactPropertyPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ContactPropertyPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
