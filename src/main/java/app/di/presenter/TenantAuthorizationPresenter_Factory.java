/*
 * Produces TenantAuthorizationPresenter objects. The FaceDeviceModel and FaceView from the
 * providers go to the constructor. After that, TenantAuthorizationPresenter_MembersInjector sets
 * the error handler and then the Application on the new instance. get() delegates to
 * provideInstance with the stored providers, so each call builds and injects a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.TenantAuthorizationPresenter;

import app.mvp.contract.FaceDeviceModel;
import app.mvp.contract.FaceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenter_Factory implements Factory<TenantAuthorizationPresenter> {
  public final Provider<FaceDeviceModel> modelProvider;

  /**
   * Supplies the FaceView given to the constructor as its second argument.
   */
  public final Provider<FaceView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Used only for the Application injection that follows construction.
   */
  public final Provider<Application> applicationProvider;

  public TenantAuthorizationPresenter_Factory(
      Provider<FaceDeviceModel> modelProvider,
      Provider<FaceView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TenantAuthorizationPresenter get() {
    // Returns a new presenter on each call.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static TenantAuthorizationPresenter_Factory create(
      Provider<FaceDeviceModel> modelProvider,
      Provider<FaceView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none of them is queried until get().
    return new TenantAuthorizationPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static TenantAuthorizationPresenter provideInstance(
      Provider<FaceDeviceModel> modelProvider,
      Provider<FaceView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    TenantAuthorizationPresenter instance = new TenantAuthorizationPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection happens after the constructor returns, so errorHandler and application are still
    // unset inside the constructor.
    TenantAuthorizationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TenantAuthorizationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
