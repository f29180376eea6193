/*
 * Assigns an error handler and an Application into a ScanerCodePresenter's fields, and
 * ScanerCodePresenter_Factory calls both immediately after construction. Nothing is validated, so
 * null is stored as given.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenter_MembersInjector {
  public static void injectErrorHandler(ScanerCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }
}
