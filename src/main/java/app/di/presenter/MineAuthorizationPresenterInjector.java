package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineAuthorizationPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills MineAuthorizationPresenter's rxErrorHandler field after it is constructed.
 */
public final class MineAuthorizationPresenterInjector implements b_2<MineAuthorizationPresenter> {
  public static void injectErrorHandler(MineAuthorizationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
