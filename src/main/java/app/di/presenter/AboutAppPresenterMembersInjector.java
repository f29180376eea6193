/*
 * Static setters that write an RxErrorHandler and an Application straight into AboutAppPresenter's
 * errorHandler and application fields, after the presenter has been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AboutAppPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenterMembersInjector {
  public static void injectErrorHandler(
      AboutAppPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutAppPresenter instance, Application application) {
    instance.application = application;
  }
}
