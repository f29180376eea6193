/*
 * Stores the given RxErrorHandler in a RenterAndVisitorPresenter's rxErrorHandler field,
 * overwriting any earlier value.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RenterAndVisitorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterAndVisitorPresenter_MembersInjector {
  public static void injectErrorHandler(RenterAndVisitorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
