/*
 * Builds AboutAppPresenter objects for Dagger by holding four providers and resolving them only
 * when get() is called. The model and view values go to the presenter's constructor, and then
 * AboutAppPresenterMembersInjector writes the error handler and Application into its fields.
 * create() and the public constructor both just store the providers. get() delegates to the static
 * newInstance(), which can also be called directly with the same providers.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AboutAppPresenter;

import app.mvp.contract.PresenterMarker;
import app.mvp.contract.AboutView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenterFactory implements Factory<AboutAppPresenter> {
  /**
   * Providers, not resolved values, are stored, so each get() asks them afresh. None is checked
   * for null here, so a null provider fails only with a NullPointerException inside newInstance().
   */
  public final Provider<PresenterMarker> modelProvider;

  public final Provider<AboutView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public AboutAppPresenterFactory(
      Provider<PresenterMarker> modelProvider,
      Provider<AboutView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutAppPresenter get() {
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static AboutAppPresenterFactory create(
      Provider<PresenterMarker> modelProvider,
      Provider<AboutView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AboutAppPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static AboutAppPresenter newInstance(
      Provider<PresenterMarker> modelProvider,
      Provider<AboutView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    AboutAppPresenter instance =
        new AboutAppPresenter(modelProvider.get(), rootViewProvider.get());
    AboutAppPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AboutAppPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
