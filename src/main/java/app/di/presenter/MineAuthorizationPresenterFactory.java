/*
 * Builds MineAuthorizationPresenter objects: newInstance takes an EmpowerApi and an EmpowerView
 * from their providers for the constructor, then sets the error handler through
 * MineAuthorizationPresenterInjector. get() runs that path on the stored providers each time, so
 * no presenter is reused.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineAuthorizationPresenter;

import app.mvp.contract.EmpowerApi;
import app.mvp.contract.EmpowerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAuthorizationPresenterFactory implements Factory<MineAuthorizationPresenter> {
  public final Provider<EmpowerApi> modelProvider;

  public final Provider<EmpowerView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Providers are stored without a null check; a missing one shows up as a NullPointerException
   * inside newInstance.
   */
  public MineAuthorizationPresenterFactory(Provider<EmpowerApi> modelProvider,
      Provider<EmpowerView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MineAuthorizationPresenterFactory create(Provider<EmpowerApi> modelProvider,
      Provider<EmpowerView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineAuthorizationPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider);
  }

  public static MineAuthorizationPresenter newInstance(Provider<EmpowerApi> modelProvider,
      Provider<EmpowerView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    MineAuthorizationPresenter result = new MineAuthorizationPresenter(modelProvider.get(), serviceProvider.get());
    // This assignment follows the constructor, so the MineAuthorizationPresenter constructor runs
    // before this factory sets the error handler.
    MineAuthorizationPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    return result;
  }

  @Override
  public MineAuthorizationPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider);
  }
}
