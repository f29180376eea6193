/*
 * Builds ApplyDetailPresenter objects from four Providers that the factory keeps for its whole
 * lifetime. Each build passes the model and view values to the constructor, then hands the error
 * handler and the Application to ApplyDetailPresenter_MembersInjector, which assigns them to
 * fields. get() and the static newInstance follow the same steps, while create only wraps the
 * providers and builds nothing.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ApplyDetailPresenter;

import app.mvp.contract.RenovationStatusModel;
import app.mvp.contract.RenovationStatusView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请详情-presenter-模块
 */
public final class ApplyDetailPresenter_Factory implements Factory<ApplyDetailPresenter> {
  public final Provider<RenovationStatusModel> modelProvider;

  /**
   * Supplies the RenovationStatusView passed as the constructor's second argument.
   */
  public final Provider<RenovationStatusView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public ApplyDetailPresenter_Factory(Provider<RenovationStatusModel> modelProvider,
      Provider<RenovationStatusView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyDetailPresenter get() {
    // Every provider is asked again on each call, so whether values are shared depends on the
    // providers, but the presenter itself is new each time.
    ApplyDetailPresenter instance = new ApplyDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot rely on errorHandler
    // or application being set.
    ApplyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplyDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyDetailPresenter_Factory create(Provider<RenovationStatusModel> modelProvider,
      Provider<RenovationStatusView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ApplyDetailPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Needs no factory object and calls get() on each provider exactly as the instance method does.
   */
  public static ApplyDetailPresenter newInstance(Provider<RenovationStatusModel> modelProvider,
      Provider<RenovationStatusView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    ApplyDetailPresenter instance = new ApplyDetailPresenter(modelProvider.get(), repositoryProvider.get());
    ApplyDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ApplyDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
