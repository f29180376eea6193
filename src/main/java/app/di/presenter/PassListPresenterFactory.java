/*
 * Supplies PassListPresenter instances: get() forwards the stored providers to newInstance.
 * newInstance constructs the presenter from a RenovationQueryModel and a RenovationQueryView, then
 * uses PassListPresenterInjector to set the error handler and Application. No presenter is cached,
 * so each get() makes a new one and calls every provider once.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.PassListPresenter;

import app.mvp.contract.RenovationQueryModel;
import app.mvp.contract.RenovationQueryView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassListPresenterFactory implements Factory<PassListPresenter> {
  public final Provider<RenovationQueryModel> modelProvider;

  public final Provider<RenovationQueryView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Holds the providers without checking them; a null provider fails only when newInstance calls
   * get() on it.
   */
  public PassListPresenterFactory(Provider<RenovationQueryModel> modelProvider,
      Provider<RenovationQueryView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PassListPresenterFactory create(Provider<RenovationQueryModel> modelProvider,
      Provider<RenovationQueryView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new PassListPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider);
  }

  public static PassListPresenter newInstance(Provider<RenovationQueryModel> modelProvider,
      Provider<RenovationQueryView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Constructor arguments are resolved first; the error handler and Application are set after it
    // returns, so the constructor cannot use them.
    PassListPresenter result = new PassListPresenter(modelProvider.get(), serviceProvider.get());
    PassListPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    PassListPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public PassListPresenter get() {
    // Shares the static path, so the factory and direct callers build presenters the same way.
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
