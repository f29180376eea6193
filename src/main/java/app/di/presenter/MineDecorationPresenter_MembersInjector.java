package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationPresenter;

import e.c.a.i.i.c_2;
import e.c.a.j.f_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的装修-presenter-模块
 */
public final class MineDecorationPresenter_MembersInjector implements b_2<MineDecorationPresenter> {
  /**
   * Setters used by MineDecorationPresenter_Factory after construction. Values are stored without
   * checks.
   */
  public static void injectErrorHandler(MineDecorationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MineDecorationPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Despite the method name, the value lands in the optionsBuilder field.
   */
  public static void injectImageLoader(MineDecorationPresenter instance, c_2 optionsBuilder) {
    instance.optionsBuilder = optionsBuilder;
  }

  /**
   * Despite the method name, the value lands in the dialogView field.
   */
  public static void injectAppManager(MineDecorationPresenter instance, f_2 dialogView) {
    instance.dialogView = dialogView;
  }
}
