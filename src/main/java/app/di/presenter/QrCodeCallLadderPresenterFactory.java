/*
 * Builds QrCodeCallLadderPresenter objects: newInstance takes a QuickCallApi and a QuickCallView
 * from their providers for the constructor. It then sets the error handler and Application through
 * QrCodeCallLadderPresenterInjector. get() runs that path on the four stored providers, so each
 * call creates a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.QrCodeCallLadderPresenter;

import app.mvp.contract.QuickCallApi;
import app.mvp.contract.QuickCallView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenterFactory implements Factory<QrCodeCallLadderPresenter> {
  public final Provider<QuickCallApi> modelProvider;

  public final Provider<QuickCallView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one fails with NullPointerException only when
   * newInstance calls its get().
   */
  public QrCodeCallLadderPresenterFactory(Provider<QuickCallApi> modelProvider,
      Provider<QuickCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static QrCodeCallLadderPresenterFactory create(Provider<QuickCallApi> modelProvider,
      Provider<QuickCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new QrCodeCallLadderPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }

  public static QrCodeCallLadderPresenter newInstance(Provider<QuickCallApi> modelProvider,
      Provider<QuickCallView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The two injected fields are written after this constructor returns, so the presenter's
    // constructor runs without them.
    QrCodeCallLadderPresenter result = new QrCodeCallLadderPresenter(modelProvider.get(), serviceProvider.get());
    QrCodeCallLadderPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    QrCodeCallLadderPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public QrCodeCallLadderPresenter get() {
    // Calls get() once on each of the four providers per invocation.
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
