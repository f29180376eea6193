/*
 * Static helpers that set the error handler and the Application on an already-built
 * ComplaintOpinionPresenter by writing straight into its rxErrorHandler and application fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionPresenterInjector {
  public static void injectErrorHandler(ComplaintOpinionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ComplaintOpinionPresenter instance,
      Application application) {
    instance.application = application;
  }
}
