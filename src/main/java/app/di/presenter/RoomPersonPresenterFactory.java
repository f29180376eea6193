/*
 * Produces RoomPersonPresenter objects from three providers: newInstance builds the presenter from
 * a RoomPeopleModel and a RoomPeopleView, then sets its error handler via
 * RoomPersonPresenterInjector. No instance is cached, so every get() gives a new presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonPresenter;

import app.mvp.contract.RoomPeopleModel;
import app.mvp.contract.RoomPeopleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPersonPresenterFactory implements Factory<RoomPersonPresenter> {
  public final Provider<RoomPeopleModel> modelProvider;

  public final Provider<RoomPeopleView> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers as passed; no null check is made, so a missing provider fails only inside
   * newInstance.
   */
  public RoomPersonPresenterFactory(Provider<RoomPeopleModel> modelProvider,
      Provider<RoomPeopleView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RoomPersonPresenterFactory create(Provider<RoomPeopleModel> modelProvider,
      Provider<RoomPeopleView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RoomPersonPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider);
  }

  public static RoomPersonPresenter newInstance(Provider<RoomPeopleModel> modelProvider,
      Provider<RoomPeopleView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    RoomPersonPresenter result = new RoomPersonPresenter(modelProvider.get(), serviceProvider.get());
    // Set after construction, so the error handler is absent while the RoomPersonPresenter
    // constructor runs.
    RoomPersonPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    return result;
  }

  @Override
  public RoomPersonPresenter get() {
    // Reads each provider once per call.
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider);
  }
}
