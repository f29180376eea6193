/*
 * Builds RemoteCallElevatorPresenter objects from an ElevatorModel, an ElevatorView, an error
 * handler and the Application. The providers are stored unresolved until get() passes them to
 * newInstance(). That method constructs the presenter from the model and view, then sets the other
 * two values through RemoteCallElevatorPresenterMembersInjector. Every get() produces a fresh
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RemoteCallElevatorPresenter;

import app.mvp.contract.ElevatorModel;
import app.mvp.contract.ElevatorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteCallElevatorPresenterFactory
    implements Factory<RemoteCallElevatorPresenter> {
  public final Provider<ElevatorModel> modelProvider;

  public final Provider<ElevatorView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public RemoteCallElevatorPresenterFactory(
      Provider<ElevatorModel> modelProvider,
      Provider<ElevatorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteCallElevatorPresenter get() {
    return newInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static RemoteCallElevatorPresenterFactory create(
      Provider<ElevatorModel> modelProvider,
      Provider<ElevatorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RemoteCallElevatorPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The static entry point behind get(); code holding these four providers can call it directly
   * for the same result. Providers are queried in the order model, view, error handler,
   * Application, and a null one fails here with a NullPointerException.
   */
  public static RemoteCallElevatorPresenter newInstance(
      Provider<ElevatorModel> modelProvider,
      Provider<ElevatorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    RemoteCallElevatorPresenter instance =
        new RemoteCallElevatorPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler lands in the presenter's exceptionHandler field, not in a field named
    // errorHandler.
    RemoteCallElevatorPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RemoteCallElevatorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
