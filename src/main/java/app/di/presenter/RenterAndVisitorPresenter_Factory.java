/*
 * Creates RenterAndVisitorPresenter objects. VisitorModel and VisitorView values go to the
 * constructor, then RenterAndVisitorPresenter_MembersInjector sets the error handler, which that
 * injector stores in the rxErrorHandler field. get() and the static newInstance share this
 * sequence, while create only wraps the three Providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RenterAndVisitorPresenter;

import app.mvp.contract.VisitorModel;
import app.mvp.contract.VisitorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterAndVisitorPresenter_Factory implements Factory<RenterAndVisitorPresenter> {
  public final Provider<VisitorModel> modelProvider;

  /**
   * Supplies the VisitorView passed second to the constructor.
   */
  public final Provider<VisitorView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RenterAndVisitorPresenter_Factory(Provider<VisitorModel> modelProvider,
      Provider<VisitorView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RenterAndVisitorPresenter get() {
    // Builds a new presenter on each call, reading the providers each time.
    RenterAndVisitorPresenter instance = new RenterAndVisitorPresenter(modelProvider.get(), repositoryProvider.get());
    // Runs after construction, so the handler is not yet set while the constructor executes.
    RenterAndVisitorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RenterAndVisitorPresenter_Factory create(Provider<VisitorModel> modelProvider,
      Provider<VisitorView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RenterAndVisitorPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static equivalent of get(), usable without a factory instance.
   */
  public static RenterAndVisitorPresenter newInstance(Provider<VisitorModel> modelProvider,
      Provider<VisitorView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    RenterAndVisitorPresenter instance = new RenterAndVisitorPresenter(modelProvider.get(), repositoryProvider.get());
    RenterAndVisitorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
