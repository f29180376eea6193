/*
 * Makes HomePresenter objects from three providers: newInstance builds the presenter from a
 * MessageApi and a HomeView, then sets only the error handler, with no Application step. Each
 * get() call creates a new presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.HomePresenter;

import app.mvp.contract.HomeView;
import app.mvp.contract.MessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HomePresenter; field injection goes through HomePresenterMembersInjector.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  public final Provider<MessageApi> modelProvider;

  public final Provider<HomeView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Providers are stored unchecked; a null one fails with NullPointerException only when
   * newInstance calls its get().
   */
  public HomePresenterFactory(Provider<MessageApi> modelProvider,
      Provider<HomeView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static HomePresenterFactory create(Provider<MessageApi> modelProvider,
      Provider<HomeView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenterFactory(modelProvider, serviceProvider, errorHandlerProvider);
  }

  public static HomePresenter newInstance(Provider<MessageApi> modelProvider,
      Provider<HomeView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    HomePresenter result = new HomePresenter(modelProvider.get(), serviceProvider.get());
    // Runs after the constructor returns, so the HomePresenter constructor cannot use the error
    // handler.
    HomePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    return result;
  }

  @Override
  public HomePresenter get() {
    // Calls get() once on each of the three providers per invocation.
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider);
  }
}
