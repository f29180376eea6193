/*
 * Builds ApplyKeyPresenter objects for Dagger. The factory holds three providers, and each get()
 * call asks every provider for a value, constructs the presenter with the model and view, then
 * sets its error handler through ApplyKeyPresenter_MembersInjector.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ApplyKeyPresenter;

import app.mvp.contract.ApplyKeyView;
import app.mvp.contract.GenericModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyPresenter_Factory implements Factory<ApplyKeyPresenter> {
  public final Provider<GenericModel> modelProvider;

  /**
   * Supplies the ApplyKeyView that becomes the presenter's second constructor argument.
   */
  public final Provider<ApplyKeyView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ApplyKeyPresenter_Factory(
      Provider<GenericModel> modelProvider,
      Provider<ApplyKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApplyKeyPresenter get() {
    // Nothing is cached, so every call yields a new presenter.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static ApplyKeyPresenter_Factory create(
      Provider<GenericModel> modelProvider,
      Provider<ApplyKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Static entry point; the providers are stored as given, with no null check.
    return new ApplyKeyPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static ApplyKeyPresenter provideInstance(
      Provider<GenericModel> modelProvider,
      Provider<ApplyKeyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    ApplyKeyPresenter instance = new ApplyKeyPresenter(modelProvider.get(), repositoryProvider.get());
    // This runs after construction, so the presenter's constructor cannot rely on errorHandler
    // being set.
    ApplyKeyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
