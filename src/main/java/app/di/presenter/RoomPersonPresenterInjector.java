/*
 * Writes the given RxErrorHandler into the rxErrorHandler field of a RoomPersonPresenter that has
 * already been constructed.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPersonPresenterInjector {
  public static void injectErrorHandler(RoomPersonPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
