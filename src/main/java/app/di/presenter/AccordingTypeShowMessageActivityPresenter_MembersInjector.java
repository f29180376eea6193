/*
 * Static setters that write an error handler, Application, ImageLoader and AppManager into fields
 * of an AccordingTypeShowMessageActivityPresenter. Each setter only assigns its argument, so it
 * must be called after the presenter is constructed and before the presenter reads those fields.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccordingTypeShowMessageActivityPresenter_MembersInjector {
  /**
   * Overwrites any earlier value, and a null argument is stored as given rather than rejected.
   */
  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's cache field.
   */
  public static void injectImageLoader(AccordingTypeShowMessageActivityPresenter instance,
      ImageLoader imageLoader) {
    instance.cache = imageLoader;
  }

  /**
   * Stores the AppManager argument in the presenter's helper field.
   */
  public static void injectAppManager(AccordingTypeShowMessageActivityPresenter instance,
      AppManager appManager) {
    instance.helper = appManager;
  }
}
