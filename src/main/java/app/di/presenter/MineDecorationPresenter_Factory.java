/*
 * Produces MineDecorationPresenter objects from six Providers. RenovationModel and RenovationView
 * values go into the constructor, and MineDecorationPresenter_MembersInjector then writes the
 * error handler, the Application, the ImageLoader and the AppManager into the new object in that
 * order. The factory stores its providers unchanged and reads each one on every build, so every
 * call yields a fresh presenter. create wraps providers into a factory, and newInstance builds a
 * presenter directly with no factory.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationPresenter;

import app.mvp.contract.RenovationModel;
import app.mvp.contract.RenovationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的装修-presenter-模块
 */
public final class MineDecorationPresenter_Factory implements Factory<MineDecorationPresenter> {
  public final Provider<RenovationModel> modelProvider;

  /**
   * Supplies the RenovationView given second to the constructor.
   */
  public final Provider<RenovationView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader that get() routes to injectImageLoader.
   */
  public final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager that get() routes to injectAppManager.
   */
  public final Provider<AppManager> imageLoaderProvider;

  /**
   * Positions five and six take different parameter types, so passing the ImageLoader and
   * AppManager providers out of order fails to compile.
   */
  public MineDecorationPresenter_Factory(Provider<RenovationModel> modelProvider,
      Provider<RenovationView> repositoryProvider,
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

  @Override
  public MineDecorationPresenter get() {
    // Only the model and the view reach the constructor, and the injected fields stay unset until
    // the calls below run.
    MineDecorationPresenter instance = new MineDecorationPresenter(modelProvider.get(), repositoryProvider.get());
    // The error handler and the Application are set first, before the two extra members.
    MineDecorationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineDecorationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to injectImageLoader, which stores it in the presenter's optionsBuilder
    // field.
    MineDecorationPresenter_MembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    // The AppManager value goes to injectAppManager, which stores it in the presenter's dialogView field.
    MineDecorationPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Creates a factory around the providers without invoking any of them.
   */
  public static MineDecorationPresenter_Factory create(Provider<RenovationModel> modelProvider,
      Provider<RenovationView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new MineDecorationPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  /**
   * Static counterpart of get() with the same order, reading each provider exactly once per call.
   */
  public static MineDecorationPresenter newInstance(Provider<RenovationModel> modelProvider,
      Provider<RenovationView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    MineDecorationPresenter instance = new MineDecorationPresenter(modelProvider.get(), repositoryProvider.get());
    MineDecorationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineDecorationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MineDecorationPresenter_MembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    MineDecorationPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }
}
