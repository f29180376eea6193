/*
 * Assigns the error handler and the Application straight into an ApplyDetailPresenter's fields.
 * ApplyDetailPresenter_Factory calls both right after construction, error handler first.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ApplyDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请详情-presenter-模块
 */
public final class ApplyDetailPresenter_MembersInjector {
  public static void injectErrorHandler(ApplyDetailPresenter instance, RxErrorHandler errorHandler) {
    // Null is stored as given, and nothing is checked.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ApplyDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
