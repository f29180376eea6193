/*
 * Produces ScanerCodePresenter objects. A DoorPresenterMarker and a BaseCallbackView go to the
 * constructor, after which ScanerCodePresenter_MembersInjector sets the error handler and then the
 * Application. The four Providers are held unchanged and read on every build, so each call returns
 * a new presenter. create wraps providers, and newInstance builds a presenter without a factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ScanerCodePresenter;

import app.mvp.contract.DoorPresenterMarker;
import app.mvp.contract.BaseCallbackView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenter_Factory implements Factory<ScanerCodePresenter> {
  public final Provider<DoorPresenterMarker> modelProvider;

  /**
   * Supplies the BaseCallbackView passed second to the constructor.
   */
  public final Provider<BaseCallbackView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ScanerCodePresenter_Factory(Provider<DoorPresenterMarker> modelProvider,
      Provider<BaseCallbackView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanerCodePresenter get() {
    // Only the model and the view are available to the constructor, and the rest arrive through
    // the injection below.
    ScanerCodePresenter instance = new ScanerCodePresenter(modelProvider.get(), repositoryProvider.get());
    // The error handler goes first and the Application second, the same order newInstance uses.
    ScanerCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanerCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * No provider is read here, and building starts with get().
   */
  public static ScanerCodePresenter_Factory create(Provider<DoorPresenterMarker> modelProvider,
      Provider<BaseCallbackView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanerCodePresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static twin of get(), reading each provider once per call.
   */
  public static ScanerCodePresenter newInstance(Provider<DoorPresenterMarker> modelProvider,
      Provider<BaseCallbackView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    ScanerCodePresenter instance = new ScanerCodePresenter(modelProvider.get(), repositoryProvider.get());
    ScanerCodePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanerCodePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
