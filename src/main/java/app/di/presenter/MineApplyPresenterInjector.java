/*
 * Writes the given RxErrorHandler into the errorHandler field of an already-built
 * MineApplyPresenter, overwriting any earlier value.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineApplyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineApplyPresenterInjector {
  public static void injectErrorHandler(MineApplyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
