package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import e.c.a.i.i.c_2;
import e.c.a.j.f_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for AccordingTypeShowMessageActivityPresenter. Each one writes the given value
 * directly into a field, null included.
 */
public final class AccordingTypeShowMessageActivityPresenter_MembersInjector implements b_2<AccordingTypeShowMessageActivityPresenter> {
  public static void injectErrorHandler(AccordingTypeShowMessageActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AccordingTypeShowMessageActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the c_2 argument in the presenter's imageLoader field.
   */
  public static void injectImageLoader(AccordingTypeShowMessageActivityPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores the f_2 argument in the presenter's appManager field.
   */
  public static void injectAppManager(AccordingTypeShowMessageActivityPresenter instance,
      f_2 appManager) {
    instance.appManager = appManager;
  }
}
