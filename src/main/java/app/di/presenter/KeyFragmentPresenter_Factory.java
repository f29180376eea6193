/*
 * Builds KeyFragmentPresenter objects from six Providers. RemoteDoorModel and KeyListView values
 * go to the constructor, and KeyFragmentPresenterMembersInjector then receives the error handler,
 * the Application, the ImageLoader and the AppManager in turn. create only stores the providers,
 * and newInstance repeats get() without needing a factory. Every provider is read again on each
 * build, so each presenter is new.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.KeyFragmentPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.mvp.contract.RemoteDoorModel;
import app.mvp.contract.KeyListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyFragmentPresenter_Factory implements Factory<KeyFragmentPresenter> {
  public final Provider<RemoteDoorModel> modelProvider;

  /**
   * Supplies the KeyListView passed second to the constructor.
   */
  public final Provider<KeyListView> repositoryProvider;

  /**
   * Source of the RxErrorHandler, which is injected first after construction.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Source of the Application, which is injected second.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provides the ImageLoader value handed to injectImageLoader.
   */
  public final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Despite its name, this provides the AppManager value handed to injectNavigator.
   */
  public final Provider<AppManager> imageLoaderProvider;

  /**
   * The fifth and sixth parameters are typed ImageLoader and AppManager, and because the types
   * differ, a caller that swaps them fails to compile.
   */
  public KeyFragmentPresenter_Factory(Provider<RemoteDoorModel> modelProvider,
      Provider<KeyListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call makes a new presenter. Four members are injected after the constructor, in this
   * order: error handler, Application, ImageLoader, AppManager.
   */
  @Override
  public KeyFragmentPresenter get() {
    // The constructor gets only the model and the view, and the four other values are unavailable
    // until the injection calls below finish.
    KeyFragmentPresenter instance = new KeyFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    KeyFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KeyFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    KeyFragmentPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    KeyFragmentPresenterMembersInjector.injectNavigator(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, and nothing is built and no provider is invoked until get().
   */
  public static KeyFragmentPresenter_Factory create(Provider<RemoteDoorModel> modelProvider,
      Provider<KeyListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new KeyFragmentPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  /**
   * Runs the same six steps as get() but is static, and each provider is queried once per call,
   * the model first and the AppManager last.
   */
  public static KeyFragmentPresenter newInstance(Provider<RemoteDoorModel> modelProvider,
      Provider<KeyListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Builds a new presenter on each call, so callers that want a shared one must cache it
    // themselves.
    KeyFragmentPresenter instance = new KeyFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    KeyFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KeyFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    KeyFragmentPresenterMembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    KeyFragmentPresenterMembersInjector.injectNavigator(instance, imageLoaderProvider.get());
    return instance;
  }
}
