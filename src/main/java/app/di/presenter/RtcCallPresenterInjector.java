package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RtcCallPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills RtcCallPresenter's errorHandler field; it is null until then.
 */
public final class RtcCallPresenterInjector implements b_2<RtcCallPresenter> {
  public static void injectErrorHandler(RtcCallPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
