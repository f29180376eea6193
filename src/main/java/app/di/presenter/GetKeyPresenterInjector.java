/*
 * Sets the RxErrorHandler on a built GetKeyPresenter by writing it straight into the presenter's
 * errorHandler field.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.GetKeyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetKeyPresenterInjector {
  public static void injectErrorHandler(GetKeyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
