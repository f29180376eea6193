/*
 * Writes four values into a MineDecorationPresenter: the error handler, the Application, an
 * ImageLoader into optionsBuilder and an AppManager into dialogView. Each setter is a single
 * assignment with no check, so null is stored as given and a repeat call overwrites the earlier
 * value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的装修-presenter-模块
 */
public final class MineDecorationPresenter_MembersInjector {
  public static void injectErrorHandler(MineDecorationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineDecorationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MineDecorationPresenter instance, ImageLoader optionsBuilder) {
    instance.optionsBuilder = optionsBuilder;
  }

  public static void injectAppManager(MineDecorationPresenter instance, AppManager dialogView) {
    instance.dialogView = dialogView;
  }
}
