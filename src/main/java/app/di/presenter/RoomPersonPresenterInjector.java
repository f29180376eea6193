package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills RoomPersonPresenter's rxErrorHandler field after the constructor has run.
 */
public final class RoomPersonPresenterInjector implements b_2<RoomPersonPresenter> {
  public static void injectErrorHandler(RoomPersonPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
