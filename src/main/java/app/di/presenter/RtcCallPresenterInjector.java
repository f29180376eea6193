/*
 * Assigns the given RxErrorHandler to the errorHandler field of an already-built RtcCallPresenter,
 * replacing any earlier value.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RtcCallPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallPresenterInjector {
  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
