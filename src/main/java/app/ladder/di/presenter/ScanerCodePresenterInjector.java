/*
 * Static setters that write the RxErrorHandler and Application into public ScanerCodePresenter
 * fields once the presenter exists.
 */
package app.ladder.di.presenter;

import android.app.Application;

import com.jalderia.common.module.mvp.presenter.ScanerCodePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenterInjector {
  public static void injectErrorHandler(ScanerCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }

}
