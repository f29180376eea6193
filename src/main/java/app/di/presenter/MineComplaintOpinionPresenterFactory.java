/*
 * Creates MineComplaintOpinionPresenter objects: get() passes the four stored providers to
 * newInstance. newInstance builds the presenter from a ComplaintUserApi and a ComplaintView, then
 * sets its error handler and Application. Nothing is cached, so each get() gives a new presenter
 * and calls get() once on every provider.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineComplaintOpinionPresenter;

import app.mvp.contract.ComplaintUserApi;
import app.mvp.contract.ComplaintView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MineComplaintOpinionPresenter; it uses
 * MineComplaintOpinionPresenterMembersInjector for its fields.
 */
public final class MineComplaintOpinionPresenterFactory implements Factory<MineComplaintOpinionPresenter> {
  public final Provider<ComplaintUserApi> modelProvider;

  public final Provider<ComplaintView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; none is checked for null, so a missing one fails only when
   * newInstance runs.
   */
  public MineComplaintOpinionPresenterFactory(Provider<ComplaintUserApi> modelProvider,
      Provider<ComplaintView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineComplaintOpinionPresenterFactory create(Provider<ComplaintUserApi> modelProvider,
      Provider<ComplaintView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MineComplaintOpinionPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so a presenter can be built straight from providers without a factory object;
   * providers are read in the order model, view, error handler, Application.
   */
  public static MineComplaintOpinionPresenter newInstance(Provider<ComplaintUserApi> modelProvider,
      Provider<ComplaintView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    MineComplaintOpinionPresenter result = new MineComplaintOpinionPresenter(modelProvider.get(), serviceProvider.get());
    // Runs only after the constructor returns, so neither injected value is present while the
    // constructor executes.
    MineComplaintOpinionPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MineComplaintOpinionPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public MineComplaintOpinionPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
