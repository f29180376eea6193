package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RenterAndVisitorPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterAndVisitorPresenter_MembersInjector implements b_2<RenterAndVisitorPresenter> {
  /**
   * Sets the error handler after construction, with no checks.
   */
  public static void injectErrorHandler(RenterAndVisitorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
