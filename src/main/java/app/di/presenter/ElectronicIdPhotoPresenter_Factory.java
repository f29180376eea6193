/*
 * Produces ElectronicIdPhotoPresenter instances. provideInstance takes a DoorBaseModel and a
 * CommonBaseView for the constructor, then passes the RxErrorHandler and the Application, in that
 * order, to ElectronicIdPhotoPresenterMembersInjector. get() forwards the stored providers to
 * provideInstance, and create is a static wrapper around the constructor, so both paths behave the
 * same.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ElectronicIdPhotoPresenter;

import app.mvp.contract.DoorBaseModel;
import app.mvp.contract.CommonBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicIdPhotoPresenter_Factory implements Factory<ElectronicIdPhotoPresenter> {
  public final Provider<DoorBaseModel> modelProvider;

  /**
   * Supplies the CommonBaseView given to the constructor as its second argument.
   */
  public final Provider<CommonBaseView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Only consulted after construction, for the injected Application.
   */
  public final Provider<Application> applicationProvider;

  public ElectronicIdPhotoPresenter_Factory(
      Provider<DoorBaseModel> modelProvider,
      Provider<CommonBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectronicIdPhotoPresenter get() {
    // Every call creates a new presenter and repeats the provider lookups; the factory keeps no
    // instance.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ElectronicIdPhotoPresenter_Factory create(
      Provider<DoorBaseModel> modelProvider,
      Provider<CommonBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ElectronicIdPhotoPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ElectronicIdPhotoPresenter provideInstance(
      Provider<DoorBaseModel> modelProvider,
      Provider<CommonBaseView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    ElectronicIdPhotoPresenter instance = new ElectronicIdPhotoPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection follows construction, so the presenter constructor must not depend on the error
    // handler or application being present.
    ElectronicIdPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ElectronicIdPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
