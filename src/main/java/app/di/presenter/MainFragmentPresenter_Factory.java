/*
 * Builds MainFragmentPresenter objects. A FaceBaseModel and a PlainView from the providers go to
 * the constructor, then the RxErrorHandler is handed to
 * MainFragmentPresenterMembersInjector.injectErrorHandler. get() and provideInstance share this
 * path, while create only wraps the constructor.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainFragmentPresenter;

import app.mvp.contract.FaceBaseModel;
import app.mvp.contract.PlainView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  public final Provider<FaceBaseModel> modelProvider;

  /**
   * Provides the PlainView passed second to the constructor.
   */
  public final Provider<PlainView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MainFragmentPresenter_Factory(
      Provider<FaceBaseModel> modelProvider,
      Provider<PlainView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    // Each call queries all three providers and yields a new presenter.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainFragmentPresenter_Factory create(
      Provider<FaceBaseModel> modelProvider,
      Provider<PlainView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainFragmentPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MainFragmentPresenter provideInstance(
      Provider<FaceBaseModel> modelProvider,
      Provider<PlainView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right.
    MainFragmentPresenter instance = new MainFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    // This runs after construction, so the constructor cannot use the error handler.
    MainFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
