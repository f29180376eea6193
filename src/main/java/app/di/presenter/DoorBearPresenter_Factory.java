/*
 * Builds DoorBearPresenter objects. DoorAccessModel and DoorKeyView values feed the constructor,
 * and DoorBearPresenterMembersInjector then sets the error handler. get() and the static
 * newInstance share these steps, while create only bundles the three Providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.DoorBearPresenter;

import app.mvp.contract.DoorAccessModel;
import app.mvp.contract.DoorKeyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorBearPresenter_Factory implements Factory<DoorBearPresenter> {
  public final Provider<DoorAccessModel> modelProvider;

  /**
   * Supplies the DoorKeyView used as the constructor's second argument.
   */
  public final Provider<DoorKeyView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DoorBearPresenter_Factory(Provider<DoorAccessModel> modelProvider,
      Provider<DoorKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DoorBearPresenter get() {
    // The providers are read on every call, so each get() returns a newly constructed presenter.
    DoorBearPresenter instance = new DoorBearPresenter(modelProvider.get(), repositoryProvider.get());
    // Only the error handler is injected, and this presenter receives no Application.
    DoorBearPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, keeping the providers without invoking them.
   */
  public static DoorBearPresenter_Factory create(Provider<DoorAccessModel> modelProvider,
      Provider<DoorKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DoorBearPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Needs no factory instance and reads each provider once.
   */
  public static DoorBearPresenter newInstance(Provider<DoorAccessModel> modelProvider,
      Provider<DoorKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    DoorBearPresenter instance = new DoorBearPresenter(modelProvider.get(), repositoryProvider.get());
    DoorBearPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
