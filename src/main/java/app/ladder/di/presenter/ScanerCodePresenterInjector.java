package app.ladder.di.presenter;

import android.app.Application;

import com.jalderia.common.module.mvp.presenter.ScanerCodePresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets presenter fields directly, so they must stay accessible to this package.
 */
public final class ScanerCodePresenterInjector implements b_2<ScanerCodePresenter> {
  public static void injectErrorHandler(ScanerCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ScanerCodePresenter instance, Application application) {
    instance.application = application;
  }

}
