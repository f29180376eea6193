/*
 * Creates ApplyKeyInfoFillInPresenter objects from three Providers. The PlaceholderModel and
 * StringListView2 values go to the constructor, and the error handler is then set through
 * ApplyKeyInfoFillInPresenterMembersInjector. No Application is supplied here, and get() and the
 * static newInstance perform identical steps.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ApplyKeyInfoFillInPresenter;

import app.mvp.contract.PlaceholderModel;
import app.mvp.contract.StringListView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请钥匙信息填写-presenter-模块
 */
public final class ApplyKeyInfoFillInPresenter_Factory implements Factory<ApplyKeyInfoFillInPresenter> {
  public final Provider<PlaceholderModel> modelProvider;

  public final Provider<StringListView2> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ApplyKeyInfoFillInPresenter_Factory(Provider<PlaceholderModel> modelProvider,
      Provider<StringListView2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApplyKeyInfoFillInPresenter get() {
    // Builds a fresh presenter on each call, because the providers are queried every time and this
    // factory caches nothing.
    ApplyKeyInfoFillInPresenter instance = new ApplyKeyInfoFillInPresenter(modelProvider.get(), repositoryProvider.get());
    // Must follow construction, since it writes a field of the already-built instance.
    ApplyKeyInfoFillInPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and no presenter is built until get() is called.
   */
  public static ApplyKeyInfoFillInPresenter_Factory create(
      Provider<PlaceholderModel> modelProvider,
      Provider<StringListView2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ApplyKeyInfoFillInPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Works without a factory object, and each provider is read once per call.
   */
  public static ApplyKeyInfoFillInPresenter newInstance(Provider<PlaceholderModel> modelProvider,
      Provider<StringListView2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    ApplyKeyInfoFillInPresenter instance = new ApplyKeyInfoFillInPresenter(modelProvider.get(), repositoryProvider.get());
    ApplyKeyInfoFillInPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
