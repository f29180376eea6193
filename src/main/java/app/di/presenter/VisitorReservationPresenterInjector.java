/*
 * Static setters that finish a built VisitorReservationPresenter by writing four of its fields
 * directly; VisitorReservationPresenterFactory calls them right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.VisitorReservationPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VisitorReservationPresenterInjector {
  public static void injectErrorHandler(VisitorReservationPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(VisitorReservationPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in the presenter's helper field.
   */
  public static void injectAppConfig(VisitorReservationPresenter instance, ImageLoader imageLoader) {
    instance.helper = imageLoader;
  }

  /**
   * Stores the AppManager, passed in as rxCache, in the presenter's router field.
   */
  public static void injectUserInfo(VisitorReservationPresenter instance, AppManager rxCache) {
    instance.router = rxCache;
  }
}
