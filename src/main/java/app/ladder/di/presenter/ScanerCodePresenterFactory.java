/*
 * Dagger factory for ScanerCodePresenter. On each get() it resolves the ScanerCode model and view
 * contracts and passes both to the presenter constructor. It then injects the RxErrorHandler and
 * Application through ScanerCodePresenterInjector. Every call constructs a new presenter, and each
 * provider is queried once per call.
 */
package app.ladder.di.presenter;

import android.app.Application;

import app.ladder.contract.ScanerCodeModelContract;
import app.ladder.contract.ScanerCodeViewContract;

import com.jalderia.common.module.mvp.presenter.ScanerCodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenterFactory implements Factory<ScanerCodePresenter> {
  public final Provider<ScanerCodeModelContract> modelProvider;

  public final Provider<ScanerCodeViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodePresenterFactory(
      Provider<ScanerCodeModelContract> modelProvider,
      Provider<ScanerCodeViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanerCodePresenterFactory create(
      Provider<ScanerCodeModelContract> modelProvider,
      Provider<ScanerCodeViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Both static entry points end up here, whether through get() or a direct call from a component.
   */
  public static ScanerCodePresenter providePresenter(
      Provider<ScanerCodeModelContract> modelProvider,
      Provider<ScanerCodeViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field assignment second. The presenter's constructor therefore
    // runs before errorHandler and application hold values, so it must not use them.
    ScanerCodePresenter presenter =
        new ScanerCodePresenter(modelProvider.get(), viewProvider.get());
    ScanerCodePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    ScanerCodePresenterInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }
}
