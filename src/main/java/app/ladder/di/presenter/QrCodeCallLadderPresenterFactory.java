/*
 * Dagger factory for QrCodeCallLadderPresenter. Each get() fetches the model and view from
 * providers typed as the quick-call contract interfaces, so the component decides which concrete
 * classes are bound. It builds the presenter from those two, then sets its error handler and
 * Application through QrCodeCallLadderPresenterInjector. No instance is kept, so repeated calls
 * yield separate presenters unless scoping is applied outside this class.
 */
package app.ladder.di.presenter;

import android.app.Application;

import app.ladder.contract.QuickCallLadderModelContract;
import app.ladder.contract.QuickCallLadderViewContract;

import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenterFactory implements Factory<QrCodeCallLadderPresenter> {
  public final Provider<QuickCallLadderModelContract> modelProvider;

  public final Provider<QuickCallLadderViewContract> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public QrCodeCallLadderPresenterFactory(
      Provider<QuickCallLadderModelContract> modelProvider,
      Provider<QuickCallLadderViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QrCodeCallLadderPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static QrCodeCallLadderPresenterFactory create(
      Provider<QuickCallLadderModelContract> modelProvider,
      Provider<QuickCallLadderViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new QrCodeCallLadderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so a component can build the presenter without creating a factory object; get() simply
   * delegates here.
   */
  public static QrCodeCallLadderPresenter providePresenter(
      Provider<QuickCallLadderModelContract> modelProvider,
      Provider<QuickCallLadderViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor sees only the model and view. The errorHandler and application fields are
    // assigned after it returns, so the constructor cannot use them.
    QrCodeCallLadderPresenter presenter =
        new QrCodeCallLadderPresenter(modelProvider.get(), viewProvider.get());
    QrCodeCallLadderPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    QrCodeCallLadderPresenterInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }
}
