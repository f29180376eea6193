package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AboutAppPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's errorHandler and application fields after it has been constructed.
 */
public final class AboutAppPresenterMembersInjector implements b_2<AboutAppPresenter> {
  public static void injectErrorHandler(
      AboutAppPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any earlier value held by the field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutAppPresenter instance, Application application) {
    instance.application = application;
  }
}
