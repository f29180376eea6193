/*
 * Assigns the error handler and Application into MineDecorationMainListPresenter's errorHandler
 * and application fields; MineDecorationMainListPresenterFactory.newInstance() calls these after
 * the constructor, error handler first.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationMainListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDecorationMainListPresenterMembersInjector {
  public static void injectErrorHandler(
      MineDecorationMainListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      MineDecorationMainListPresenter instance, Application application) {
    instance.application = application;
  }
}
