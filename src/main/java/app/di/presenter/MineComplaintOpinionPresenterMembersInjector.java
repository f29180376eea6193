/*
 * Direct field setters for MineComplaintOpinionPresenter: one stores the RxErrorHandler in
 * errorHandler, the other stores the Application in application. Neither checks its argument, so a
 * null argument is stored as null.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineComplaintOpinionPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComplaintOpinionPresenterMembersInjector {
  public static void injectErrorHandler(
      MineComplaintOpinionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MineComplaintOpinionPresenter instance, Application application) {
    instance.application = application;
  }
}
