/*
 * Supplies MainCommonPresenter objects. provideInstance constructs one from a DoorOpenModel and a
 * DoorOpenView, then assigns its error handler via MainCommonPresenter_MembersInjector, which
 * writes the rxErrorHandler field. get() runs this on the stored providers each time it is called.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainCommonPresenter;

import app.mvp.contract.DoorOpenModel;
import app.mvp.contract.DoorOpenView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCommonPresenter_Factory implements Factory<MainCommonPresenter> {
  public final Provider<DoorOpenModel> modelProvider;

  /**
   * Holds the DoorOpenView provider; its value becomes the second constructor argument.
   */
  public final Provider<DoorOpenView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainCommonPresenter_Factory(
      Provider<DoorOpenModel> modelProvider,
      Provider<DoorOpenView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainCommonPresenter get() {
    // Returns a distinct presenter per call; no instance is reused.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainCommonPresenter_Factory create(
      Provider<DoorOpenModel> modelProvider,
      Provider<DoorOpenView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Gives the same result as calling the constructor directly.
    return new MainCommonPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainCommonPresenter provideInstance(
      Provider<DoorOpenModel> modelProvider,
      Provider<DoorOpenView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    MainCommonPresenter instance = new MainCommonPresenter(modelProvider.get(), repositoryProvider.get());
    // The handler is set after the constructor, so it is not visible during construction.
    MainCommonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
