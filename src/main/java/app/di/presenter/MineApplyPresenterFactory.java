/*
 * Produces MineApplyPresenter objects: get() hands the three stored providers to newInstance.
 * newInstance constructs the presenter from a MyApplyModel and a MyApplyView, then sets its error
 * handler through MineApplyPresenterInjector. Every get() yields a new presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineApplyPresenter;

import app.mvp.contract.MyApplyModel;
import app.mvp.contract.MyApplyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineApplyPresenterFactory implements Factory<MineApplyPresenter> {
  public final Provider<MyApplyModel> modelProvider;

  public final Provider<MyApplyView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Keeps the providers as passed; null is not checked here and only fails when newInstance calls
   * get() on it.
   */
  public MineApplyPresenterFactory(Provider<MyApplyModel> modelProvider,
      Provider<MyApplyView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Does the same as the constructor, as a static entry point for building the factory.
   */
  public static MineApplyPresenterFactory create(Provider<MyApplyModel> modelProvider,
      Provider<MyApplyView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineApplyPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider);
  }

  public static MineApplyPresenter newInstance(Provider<MyApplyModel> modelProvider,
      Provider<MyApplyView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    MineApplyPresenter result = new MineApplyPresenter(modelProvider.get(), serviceProvider.get());
    // Set after construction, so the error handler is unavailable inside the MineApplyPresenter
    // constructor.
    MineApplyPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    return result;
  }

  @Override
  public MineApplyPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider);
  }
}
