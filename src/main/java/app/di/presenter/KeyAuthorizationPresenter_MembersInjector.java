/*
 * Sets a KeyAuthorizationPresenter's errorHandler to the given value.
 * KeyAuthorizationPresenter_Factory calls it immediately after constructing the presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.KeyAuthorizationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 授权-presenter-模块
 */
public final class KeyAuthorizationPresenter_MembersInjector {
  public static void injectErrorHandler(KeyAuthorizationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
