package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationMainListPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's errorHandler and application fields, which are null until these methods
 * run.
 */
public final class MineDecorationMainListPresenterMembersInjector
    implements b_2<MineDecorationMainListPresenter> {
  public static void injectErrorHandler(
      MineDecorationMainListPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any value already held, so a second call replaces the first.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MineDecorationMainListPresenter instance, Application application) {
    instance.application = application;
  }
}
