/*
 * Two static setters that fill IdCardCertificationPresenter's errorHandler and application fields;
 * IdCardCertificationPresenterFactory.newInstance() calls both once for each presenter it builds.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.IdCardCertificationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardCertificationPresenterMembersInjector {
  public static void injectErrorHandler(
      IdCardCertificationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      IdCardCertificationPresenter instance, Application application) {
    instance.application = application;
  }
}
