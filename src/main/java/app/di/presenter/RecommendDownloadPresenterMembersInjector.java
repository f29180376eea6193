/*
 * Writes four dependencies into RecommendDownloadPresenter's fields, and most target fields do not
 * match the setter names. The error handler goes to exceptionHandler, the ImageLoader passed as
 * appConfig goes to imageLoader, and the AppManager passed as userManager goes to cacheHelper.
 * Only injectApplication stores into a field with a matching name, application.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RecommendDownloadPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendDownloadPresenterMembersInjector {
  public static void injectErrorHandler(
      RecommendDownloadPresenter instance, RxErrorHandler errorHandler) {
    instance.exceptionHandler = errorHandler;
  }

  public static void injectApplication(
      RecommendDownloadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppConfig(RecommendDownloadPresenter instance, ImageLoader appConfig) {
    instance.imageLoader = appConfig;
  }

  public static void injectUserManager(
      RecommendDownloadPresenter instance, AppManager userManager) {
    instance.cacheHelper = userManager;
  }
}
