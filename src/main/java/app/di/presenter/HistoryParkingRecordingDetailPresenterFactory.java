/*
 * Supplies HistoryParkingRecordingDetailActivityPresenter instances: get() forwards the stored
 * providers to newInstance. newInstance constructs the presenter from a BaseComplaintApi and a
 * BaseComplaintView, then uses HistoryParkingRecordingDetailPresenterInjector to set the error
 * handler and the Application. No result is kept, so every get() creates a fresh presenter and
 * calls get() once on each of the four providers.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;

import app.mvp.contract.BaseComplaintApi;
import app.mvp.contract.BaseComplaintView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryParkingRecordingDetailPresenterFactory implements Factory<HistoryParkingRecordingDetailActivityPresenter> {
  public final Provider<BaseComplaintApi> modelProvider;

  public final Provider<BaseComplaintView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchecked; a null one fails only when newInstance calls get() on it.
   */
  public HistoryParkingRecordingDetailPresenterFactory(
      Provider<BaseComplaintApi> modelProvider, Provider<BaseComplaintView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HistoryParkingRecordingDetailPresenterFactory create(
      Provider<BaseComplaintApi> modelProvider, Provider<BaseComplaintView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new HistoryParkingRecordingDetailPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }

  public static HistoryParkingRecordingDetailActivityPresenter newInstance(
      Provider<BaseComplaintApi> modelProvider, Provider<BaseComplaintView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // The model and view go through the constructor; the error handler and Application are
    // assigned afterwards, so the constructor runs without them.
    HistoryParkingRecordingDetailActivityPresenter result = new HistoryParkingRecordingDetailActivityPresenter(modelProvider.get(), serviceProvider.get());
    HistoryParkingRecordingDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    HistoryParkingRecordingDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public HistoryParkingRecordingDetailActivityPresenter get() {
    // Delegates to the static path, so both ways of building a presenter share the same steps.
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
