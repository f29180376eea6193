/*
 * Static setters that finish a built PassListPresenter, writing the RxErrorHandler into its
 * exceptionHandler field and the Application into its application field; PassListPresenterFactory
 * calls them in that order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.PassListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassListPresenterInjector {
  public static void injectErrorHandler(PassListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.exceptionHandler = rxErrorHandler;
  }

  public static void injectApplication(PassListPresenter instance, Application application) {
    instance.application = application;
  }
}
