/*
 * Builds ComplaintOpinionReplyPresenter objects as a Dagger Factory. The factory holds four
 * providers, and each get() call goes through newInstance. newInstance pulls a ComplaintApi and a
 * ComplaintView3 for the constructor, then hands the error handler and the Application to
 * ComplaintOpinionReplyPresenterInjector. No instance is cached, so every get() yields a new
 * presenter and calls get() once on each provider.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionReplyPresenter;

import app.mvp.contract.ComplaintApi;
import app.mvp.contract.ComplaintView3;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionReplyPresenterFactory implements Factory<ComplaintOpinionReplyPresenter> {
  public final Provider<ComplaintApi> modelProvider;

  public final Provider<ComplaintView3> serviceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the providers without checking them; a null provider fails with NullPointerException
   * only when newInstance later calls its get().
   */
  public ComplaintOpinionReplyPresenterFactory(Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView3> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ComplaintOpinionReplyPresenterFactory create(Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView3> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ComplaintOpinionReplyPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }

  public static ComplaintOpinionReplyPresenter newInstance(Provider<ComplaintApi> modelProvider,
      Provider<ComplaintView3> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    // Constructor arguments come first; the two injected fields are set only after it returns, so
    // the presenter's constructor cannot rely on them.
    ComplaintOpinionReplyPresenter result = new ComplaintOpinionReplyPresenter(modelProvider.get(), serviceProvider.get());
    ComplaintOpinionReplyPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ComplaintOpinionReplyPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ComplaintOpinionReplyPresenter get() {
    return newInstance(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider);
  }
}
