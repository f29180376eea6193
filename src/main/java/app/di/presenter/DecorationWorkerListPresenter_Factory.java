/*
 * Produces DecorationWorkerListPresenter objects. The constructor receives the
 * RenovationRegisterModel and RenovationRegisterView values, and afterwards
 * DecorationWorkerListPresenter_MembersInjector writes the error handler and then the Application
 * into the new instance. The four Providers are fixed when the factory is built and are read
 * afresh on each build. create wraps providers into a factory, while newInstance builds a
 * presenter directly without one.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.DecorationWorkerListPresenter;

import app.mvp.contract.RenovationRegisterModel;
import app.mvp.contract.RenovationRegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 装修工人列表-presenter-模块
 */
public final class DecorationWorkerListPresenter_Factory implements Factory<DecorationWorkerListPresenter> {
  public final Provider<RenovationRegisterModel> modelProvider;

  /**
   * Supplies the RenovationRegisterView given as the constructor's second argument.
   */
  public final Provider<RenovationRegisterView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public DecorationWorkerListPresenter_Factory(Provider<RenovationRegisterModel> modelProvider,
      Provider<RenovationRegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DecorationWorkerListPresenter get() {
    // Each get() yields a distinct presenter, and the providers decide whether the model and view
    // are shared.
    DecorationWorkerListPresenter instance = new DecorationWorkerListPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection happens after construction, so these values are absent while the constructor
    // body runs.
    DecorationWorkerListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DecorationWorkerListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DecorationWorkerListPresenter_Factory create(
      Provider<RenovationRegisterModel> modelProvider,
      Provider<RenovationRegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new DecorationWorkerListPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Mirrors get() step for step but is static, so callers holding only the providers can build a
   * presenter.
   */
  public static DecorationWorkerListPresenter newInstance(
      Provider<RenovationRegisterModel> modelProvider,
      Provider<RenovationRegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    DecorationWorkerListPresenter instance = new DecorationWorkerListPresenter(modelProvider.get(), repositoryProvider.get());
    DecorationWorkerListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DecorationWorkerListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
