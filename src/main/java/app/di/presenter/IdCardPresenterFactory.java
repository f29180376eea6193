/*
 * Builds IdCardPresenter objects from an IdCardUploadModel, an IdentityVerifyView and an error
 * handler. It keeps the three providers and reads them only when get() delegates to newInstance().
 * The model and view go to the constructor, and IdCardPresenter_MembersInjector assigns the error
 * handler afterwards. No Application is injected.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.IdCardPresenter;

import app.mvp.contract.IdCardUploadModel;
import app.mvp.contract.IdentityVerifyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardPresenterFactory implements Factory<IdCardPresenter> {
  public final Provider<IdCardUploadModel> modelProvider;

  public final Provider<IdentityVerifyView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public IdCardPresenterFactory(
      Provider<IdCardUploadModel> modelProvider,
      Provider<IdentityVerifyView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public IdCardPresenter get() {
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static IdCardPresenterFactory create(
      Provider<IdCardUploadModel> modelProvider,
      Provider<IdentityVerifyView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new IdCardPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Every call yields a new IdCardPresenter. Provider values are fetched in the order model, view,
   * error handler, and a provider that throws aborts the build without returning a presenter.
   */
  public static IdCardPresenter newInstance(
      Provider<IdCardUploadModel> modelProvider,
      Provider<IdentityVerifyView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    IdCardPresenter instance =
        new IdCardPresenter(modelProvider.get(), rootViewProvider.get());
    IdCardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
