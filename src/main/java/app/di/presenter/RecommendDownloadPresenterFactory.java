/*
 * Builds RecommendDownloadPresenter objects from six providers, resolving them each time get()
 * delegates to newInstance(). A BaseDoorApi and a SimpleView are the constructor arguments.
 * RecommendDownloadPresenterMembersInjector writes the error handler, Application, ImageLoader and
 * AppManager into the finished object. Several field and setter names here differ from the types
 * they carry, so follow the types when wiring or changing this factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RecommendDownloadPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.SimpleView;
import app.mvp.contract.BaseDoorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendDownloadPresenterFactory implements Factory<RecommendDownloadPresenter> {
  /**
   * The model slot holds a BaseDoorApi, whose value becomes the presenter's first constructor
   * argument.
   */
  public final Provider<BaseDoorApi> modelProvider;

  public final Provider<SimpleView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader, which goes to injectAppConfig and ends up in the presenter's
   * imageLoader field.
   */
  public final Provider<ImageLoader> appConfigProvider;

  /**
   * Yields an AppManager, which goes to injectUserManager and ends up in the presenter's
   * cacheHelper field.
   */
  public final Provider<AppManager> userManagerProvider;

  public RecommendDownloadPresenterFactory(
      Provider<BaseDoorApi> modelProvider,
      Provider<SimpleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecommendDownloadPresenter get() {
    return newInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appConfigProvider,
        userManagerProvider);
  }

  public static RecommendDownloadPresenterFactory create(
      Provider<BaseDoorApi> modelProvider,
      Provider<SimpleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userManagerProvider) {
    return new RecommendDownloadPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appConfigProvider,
        userManagerProvider);
  }

  public static RecommendDownloadPresenter newInstance(
      Provider<BaseDoorApi> modelProvider,
      Provider<SimpleView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userManagerProvider) {
    // Construction comes before the four injections, which run in parameter order. A provider that
    // throws stops the sequence, and the partly filled presenter is discarded.
    RecommendDownloadPresenter instance =
        new RecommendDownloadPresenter(
            modelProvider.get(), rootViewProvider.get());
    RecommendDownloadPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RecommendDownloadPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    RecommendDownloadPresenterMembersInjector.injectAppConfig(
        instance, appConfigProvider.get());
    RecommendDownloadPresenterMembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    return instance;
  }
}
