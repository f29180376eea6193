/*
 * Creates IdCardCertificationPresenter objects for Dagger from four providers, which the static
 * newInstance() resolves afresh on every get(). The IdCardModel2 and IdCardView values feed the
 * constructor. IdCardCertificationPresenterMembersInjector then writes the error handler, and
 * after it the Application, into the new object. Neither the constructor nor create() checks its
 * arguments, so a null provider surfaces as a NullPointerException only when get() runs.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.IdCardCertificationPresenter;

import app.mvp.contract.IdCardModel2;
import app.mvp.contract.IdCardView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardCertificationPresenterFactory
    implements Factory<IdCardCertificationPresenter> {
  public final Provider<IdCardModel2> modelProvider;

  public final Provider<IdCardView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public IdCardCertificationPresenterFactory(
      Provider<IdCardModel2> modelProvider,
      Provider<IdCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdCardCertificationPresenter get() {
    return newInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static IdCardCertificationPresenterFactory create(
      Provider<IdCardModel2> modelProvider,
      Provider<IdCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new IdCardCertificationPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Kept static so code holding the providers can build a presenter without a factory object; the
   * result is the same as calling get() on a factory made with these providers.
   */
  public static IdCardCertificationPresenter newInstance(
      Provider<IdCardModel2> modelProvider,
      Provider<IdCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    IdCardCertificationPresenter instance =
        new IdCardCertificationPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set first and the Application second; the two setters write separate
    // fields, so this order does not change the result.
    IdCardCertificationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    IdCardCertificationPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
