/*
 * Static setters that assign an RxErrorHandler and Application to public QrCodeCallLadderPresenter
 * fields. They are called right after the presenter is constructed.
 */
package app.ladder.di.presenter;

import android.app.Application;

import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderPresenterInjector {
  public static void injectErrorHandler(QrCodeCallLadderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QrCodeCallLadderPresenter instance, Application application) {
    instance.application = application;
  }

}
