/*
 * Assigns an error handler and an Application into a DecorationWorkerListPresenter, and that
 * presenter's factory calls both just after construction. Each setter stores its argument
 * unchecked, null included.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.DecorationWorkerListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 装修工人列表-presenter-模块
 */
public final class DecorationWorkerListPresenter_MembersInjector {
  public static void injectErrorHandler(DecorationWorkerListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DecorationWorkerListPresenter instance,
      Application application) {
    instance.application = application;
  }
}
