/*
 * Builds ScanOpenDoorPresenter objects from a ScanCodeModel, a ScanCodeView, an error handler and
 * the Application. The factory stores the providers, and get() passes them to newInstance(). There
 * the first two values go to the constructor, and ScanOpenDoorPresenterMembersInjector assigns the
 * other two afterwards. Since resolution happens inside every get(), one factory can produce many
 * independent presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ScanOpenDoorPresenter;

import app.mvp.contract.ScanCodeModel;
import app.mvp.contract.ScanCodeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorPresenterFactory implements Factory<ScanOpenDoorPresenter> {
  public final Provider<ScanCodeModel> modelProvider;

  public final Provider<ScanCodeView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them or checking them for null; create() does the same
   * through this constructor.
   */
  public ScanOpenDoorPresenterFactory(
      Provider<ScanCodeModel> modelProvider,
      Provider<ScanCodeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanOpenDoorPresenter get() {
    return newInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenterFactory create(
      Provider<ScanCodeModel> modelProvider,
      Provider<ScanCodeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScanOpenDoorPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static ScanOpenDoorPresenter newInstance(
      Provider<ScanCodeModel> modelProvider,
      Provider<ScanCodeView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    ScanOpenDoorPresenter instance =
        new ScanOpenDoorPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs only after the constructor returns, so the presenter's constructor cannot use the error
    // handler or Application.
    ScanOpenDoorPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ScanOpenDoorPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
