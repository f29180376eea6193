/*
 * Creates MinePassCredentialsPresenter objects. RegisterModel and RegisterView values go to the
 * constructor, then MinePassCredentialsPresenter_MembersInjector sets the error handler followed
 * by the Application. The four Providers are kept from construction and read on each build, so
 * get() always returns a new presenter. newInstance performs the same build statically, and create
 * only wraps the providers.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MinePassCredentialsPresenter;

import app.mvp.contract.RegisterModel;
import app.mvp.contract.RegisterView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的通行证
 */
public final class MinePassCredentialsPresenter_Factory implements Factory<MinePassCredentialsPresenter> {
  public final Provider<RegisterModel> modelProvider;

  /**
   * Supplies the RegisterView passed second to the constructor.
   */
  public final Provider<RegisterView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Source of the Application, which is injected last.
   */
  public final Provider<Application> applicationProvider;

  public MinePassCredentialsPresenter_Factory(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MinePassCredentialsPresenter get() {
    // The constructor sees only the model and the view, and the injected fields remain unset until
    // it returns.
    MinePassCredentialsPresenter instance = new MinePassCredentialsPresenter(modelProvider.get(), repositoryProvider.get());
    // The error handler is injected before the Application, and neither setter validates its
    // argument.
    MinePassCredentialsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePassCredentialsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does not call any provider, and the first build happens on get().
   */
  public static MinePassCredentialsPresenter_Factory create(
      Provider<RegisterModel> modelProvider,
      Provider<RegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MinePassCredentialsPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Mirrors get(), running each provider's get() once per call, the model first.
   */
  public static MinePassCredentialsPresenter newInstance(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    MinePassCredentialsPresenter instance = new MinePassCredentialsPresenter(modelProvider.get(), repositoryProvider.get());
    MinePassCredentialsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePassCredentialsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
