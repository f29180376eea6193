/*
 * Static setters that complete a QrCodeCallLadderPresenter after construction: the RxErrorHandler
 * goes into its exceptionHandler field and the Application into its application field, each call
 * replacing any earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.QrCodeCallLadderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenterInjector {
  public static void injectErrorHandler(QrCodeCallLadderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.exceptionHandler = rxErrorHandler;
  }

  public static void injectApplication(QrCodeCallLadderPresenter instance, Application application) {
    instance.application = application;
  }
}
