/*
 * Assigns the given RxErrorHandler to the errorHandler field of a MineAuthorizationPresenter that
 * has already been constructed.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineAuthorizationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAuthorizationPresenterInjector {
  public static void injectErrorHandler(MineAuthorizationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
