/*
 * Builds VisitorReservationPresenter objects from six providers. newInstance constructs the
 * presenter from a BuildingListModel and a VisitorView2, then sets four fields through
 * VisitorReservationPresenterInjector in the order error handler, Application, ImageLoader,
 * AppManager. get() runs that path on the stored providers, so each call makes a new presenter and
 * calls get() once on every provider.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.VisitorReservationPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.BuildingListModel;
import app.mvp.contract.VisitorView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VisitorReservationPresenterFactory implements Factory<VisitorReservationPresenter> {
  public final Provider<BuildingListModel> modelProvider;

  public final Provider<VisitorView2> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that newInstance passes to injectAppConfig.
   */
  public final Provider<ImageLoader> appConfigProvider;

  /**
   * Provides the AppManager that newInstance passes to injectUserInfo.
   */
  public final Provider<AppManager> userInfoProvider;

  /**
   * Stores all six providers unchecked; a null one fails with NullPointerException only when
   * newInstance calls its get().
   */
  public VisitorReservationPresenterFactory(Provider<BuildingListModel> modelProvider,
      Provider<VisitorView2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appConfigProvider,
      Provider<AppManager> userInfoProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static VisitorReservationPresenterFactory create(
      Provider<BuildingListModel> modelProvider, Provider<VisitorView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appConfigProvider, Provider<AppManager> userInfoProvider) {
    return new VisitorReservationPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, appConfigProvider, userInfoProvider);
  }

  public static VisitorReservationPresenter newInstance(Provider<BuildingListModel> modelProvider,
      Provider<VisitorView2> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appConfigProvider, Provider<AppManager> userInfoProvider) {
    // The model and view go in through the constructor; the four other values are set only after
    // it returns, so the constructor cannot use any of them.
    VisitorReservationPresenter result = new VisitorReservationPresenter(modelProvider.get(), serviceProvider.get());
    VisitorReservationPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    VisitorReservationPresenterInjector.injectApplication(result, applicationProvider.get());
    VisitorReservationPresenterInjector.injectAppConfig(result, appConfigProvider.get());
    // Each of these setters writes a different field, so their order relative to one another does
    // not change the result.
    VisitorReservationPresenterInjector.injectUserInfo(result, userInfoProvider.get());
    return result;
  }

  @Override
  public VisitorReservationPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, appConfigProvider, userInfoProvider);
  }
}
