/*
 * Builds AccordingTypeShowMessageActivityPresenter objects from six providers: it stores them,
 * then resolves them in get() through newInstance(). Only the BroadcastModel and BroadcastListView
 * reach the constructor. The remaining four values are written into the presenter afterwards by
 * AccordingTypeShowMessageActivityPresenter_MembersInjector.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.AccordingTypeShowMessageActivityPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.BroadcastModel;
import app.mvp.contract.BroadcastListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccordingTypeShowMessageActivityPresenterFactory
    implements Factory<AccordingTypeShowMessageActivityPresenter> {
  public final Provider<BroadcastModel> modelProvider;

  public final Provider<BroadcastListView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider yields an ImageLoader, and newInstance() passes its value to
   * injectImageLoader.
   */
  public final Provider<ImageLoader> appConfigProvider;

  /**
   * Despite its name, this provider yields an AppManager, which newInstance() hands to
   * injectAppManager.
   */
  public final Provider<AppManager> userManagerProvider;

  public AccordingTypeShowMessageActivityPresenterFactory(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastListView> rootViewProvider,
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
  public AccordingTypeShowMessageActivityPresenter get() {
    return newInstance(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appConfigProvider,
        userManagerProvider);
  }

  public static AccordingTypeShowMessageActivityPresenterFactory create(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userManagerProvider) {
    return new AccordingTypeShowMessageActivityPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        appConfigProvider,
        userManagerProvider);
  }

  /**
   * Each call resolves every provider once, in this order: model, view, error handler,
   * Application, ImageLoader, AppManager. The constructor runs before any of the four injections,
   * so it cannot rely on those fields; code that needs them belongs in methods called after
   * newInstance() returns.
   */
  public static AccordingTypeShowMessageActivityPresenter newInstance(
      Provider<BroadcastModel> modelProvider,
      Provider<BroadcastListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userManagerProvider) {
    AccordingTypeShowMessageActivityPresenter instance =
        new AccordingTypeShowMessageActivityPresenter(
            modelProvider.get(), rootViewProvider.get());
    // If any provider's get() throws, the presenter built so far is dropped and nothing is
    // returned. A null provider field gives a NullPointerException here or on one of the lines
    // below.
    AccordingTypeShowMessageActivityPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AccordingTypeShowMessageActivityPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    AccordingTypeShowMessageActivityPresenter_MembersInjector.injectImageLoader(
        instance, appConfigProvider.get());
    AccordingTypeShowMessageActivityPresenter_MembersInjector.injectAppManager(
        instance, userManagerProvider.get());
    return instance;
  }
}
