/*
 * Creates AuthorizationAreaPresenter instances from three providers. get() delegates to the static
 * provideInstance, which pulls a DevicesListModel and a DevicesListView for the constructor and
 * then hands the RxErrorHandler to AuthorizationAreaPresenterMembersInjector.injectErrorHandler.
 * create and the constructor only store the providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.AuthorizationAreaPresenter;

import app.mvp.contract.DevicesListModel;
import app.mvp.contract.DevicesListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationAreaPresenter_Factory implements Factory<AuthorizationAreaPresenter> {
  public final Provider<DevicesListModel> modelProvider;

  /**
   * Yields the DevicesListView, which is passed second to the constructor.
   */
  public final Provider<DevicesListView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public AuthorizationAreaPresenter_Factory(
      Provider<DevicesListModel> modelProvider,
      Provider<DevicesListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthorizationAreaPresenter get() {
    // Each call asks all three providers again and returns a fresh presenter.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationAreaPresenter_Factory create(
      Provider<DevicesListModel> modelProvider,
      Provider<DevicesListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AuthorizationAreaPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static AuthorizationAreaPresenter provideInstance(
      Provider<DevicesListModel> modelProvider,
      Provider<DevicesListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    AuthorizationAreaPresenter instance = new AuthorizationAreaPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection comes after the constructor returns, so the error handler is unavailable
    // during construction.
    AuthorizationAreaPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
