/*
 * Dagger factory for SelImagePresenter. Each get() obtains the SelImage model and view contracts,
 * constructs the presenter from them, and then sets only its error handler through
 * SelImagePresenterInjector. A new presenter results from every call.
 */
package app.ladder.di.presenter;

import app.ladder.contract.SelImageModelContract;
import app.ladder.contract.SelImageViewContract;

import com.jalderia.common.module.mvp.presenter.SelImagePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterFactory implements Factory<SelImagePresenter> {
  public final Provider<SelImageModelContract> modelProvider;

  public final Provider<SelImageViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public SelImagePresenterFactory(
      Provider<SelImageModelContract> modelProvider,
      Provider<SelImageViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelImagePresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SelImagePresenterFactory create(
      Provider<SelImageModelContract> modelProvider,
      Provider<SelImageViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SelImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SelImagePresenter providePresenter(
      Provider<SelImageModelContract> modelProvider,
      Provider<SelImageViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    SelImagePresenter presenter =
        new SelImagePresenter(modelProvider.get(), viewProvider.get());
    // Unlike the other two presenter factories, this one injects no Application. Only errorHandler
    // is assigned, and it happens after construction.
    SelImagePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }
}
