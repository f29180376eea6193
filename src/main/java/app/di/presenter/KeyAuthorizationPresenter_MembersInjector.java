package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.KeyAuthorizationPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 授权-presenter-模块
 */
public final class KeyAuthorizationPresenter_MembersInjector implements b_2<KeyAuthorizationPresenter> {
  /**
   * Assigns the handler after construction. A null is stored as is.
   */
  public static void injectErrorHandler(KeyAuthorizationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
