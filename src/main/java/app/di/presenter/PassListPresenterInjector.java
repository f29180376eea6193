package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.PassListPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for PassListPresenter, called by its factory after construction.
 */
public final class PassListPresenterInjector implements b_2<PassListPresenter> {
  public static void injectErrorHandler(PassListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(PassListPresenter instance, Application application) {
    instance.application = application;
  }
}
