/*
 * Creates KeyAuthorizationPresenter objects. A RoomListModel and a KeyAuthorizationView go to the
 * constructor, and KeyAuthorizationPresenter_MembersInjector then sets the error handler on the
 * finished object. get() and the static newInstance follow the same sequence, while create just
 * holds the three Providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.KeyAuthorizationPresenter;

import app.mvp.contract.RoomListModel;
import app.mvp.contract.KeyAuthorizationView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 授权-presenter-模块
 */
public final class KeyAuthorizationPresenter_Factory implements Factory<KeyAuthorizationPresenter> {
  public final Provider<RoomListModel> modelProvider;

  /**
   * Supplies the KeyAuthorizationView passed second to the constructor.
   */
  public final Provider<KeyAuthorizationView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public KeyAuthorizationPresenter_Factory(Provider<RoomListModel> modelProvider,
      Provider<KeyAuthorizationView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public KeyAuthorizationPresenter get() {
    // Builds a new presenter on each call, and the factory keeps no built instance between calls.
    KeyAuthorizationPresenter instance = new KeyAuthorizationPresenter(modelProvider.get(), repositoryProvider.get());
    // Runs after the constructor, so the error handler is unset during construction.
    KeyAuthorizationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static KeyAuthorizationPresenter_Factory create(Provider<RoomListModel> modelProvider,
      Provider<KeyAuthorizationView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new KeyAuthorizationPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static twin of get(), for use where only the providers are at hand and no factory is.
   */
  public static KeyAuthorizationPresenter newInstance(Provider<RoomListModel> modelProvider,
      Provider<KeyAuthorizationView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    KeyAuthorizationPresenter instance = new KeyAuthorizationPresenter(modelProvider.get(), repositoryProvider.get());
    KeyAuthorizationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
