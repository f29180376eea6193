/*
 * Assigns an RxErrorHandler to HomePresenter's errorHandler field; it is the only setter here,
 * with no Application counterpart.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector {
  public static void injectErrorHandler(
      HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
