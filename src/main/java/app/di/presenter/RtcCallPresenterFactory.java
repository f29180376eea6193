/*
 * Creates RtcCallPresenter objects: get() passes the three stored providers to newInstance.
 * newInstance constructs the presenter from an RtcCallApi and an RtcCallView, then sets its error
 * handler through RtcCallPresenterInjector. Each get() yields a new presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RtcCallPresenter;

import app.mvp.contract.RtcCallApi;
import app.mvp.contract.RtcCallView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterFactory implements Factory<RtcCallPresenter> {
  public final Provider<RtcCallApi> modelProvider;

  public final Provider<RtcCallView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Keeps the providers without a null check; a null one fails only when newInstance calls get()
   * on it.
   */
  public RtcCallPresenterFactory(Provider<RtcCallApi> modelProvider,
      Provider<RtcCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RtcCallPresenterFactory create(Provider<RtcCallApi> modelProvider,
      Provider<RtcCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RtcCallPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider);
  }

  public static RtcCallPresenter newInstance(Provider<RtcCallApi> modelProvider,
      Provider<RtcCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    RtcCallPresenter result = new RtcCallPresenter(modelProvider.get(), serviceProvider.get());
    // Follows the constructor, so the RtcCallPresenter constructor cannot rely on the error
    // handler.
    RtcCallPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    return result;
  }

  @Override
  public RtcCallPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider);
  }
}
