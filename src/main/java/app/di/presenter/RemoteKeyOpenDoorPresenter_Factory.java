/*
 * Builds RemoteKeyOpenDoorPresenter objects from three Providers. DoorModel and DoorControlView
 * values feed the constructor, and RemoteKeyOpenDoorPresenter_MembersInjector then sets the error
 * handler. get() and the static newInstance follow these steps, while create just stores the
 * providers.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RemoteKeyOpenDoorPresenter;

import app.mvp.contract.DoorControlView;
import app.mvp.contract.DoorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 远程开门-presenter-模块
 */
public final class RemoteKeyOpenDoorPresenter_Factory implements Factory<RemoteKeyOpenDoorPresenter> {
  public final Provider<DoorModel> modelProvider;

  /**
   * Supplies the DoorControlView passed second to the constructor.
   */
  public final Provider<DoorControlView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RemoteKeyOpenDoorPresenter_Factory(Provider<DoorModel> modelProvider,
      Provider<DoorControlView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RemoteKeyOpenDoorPresenter get() {
    // Every call queries the providers afresh and constructs a new presenter.
    RemoteKeyOpenDoorPresenter instance = new RemoteKeyOpenDoorPresenter(modelProvider.get(), repositoryProvider.get());
    // Assigned after construction, so it is unavailable inside the constructor, and no Application
    // is injected here.
    RemoteKeyOpenDoorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each call without invoking any provider.
   */
  public static RemoteKeyOpenDoorPresenter_Factory create(Provider<DoorModel> modelProvider,
      Provider<DoorControlView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RemoteKeyOpenDoorPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Static build path that skips the factory and takes the same steps as get().
   */
  public static RemoteKeyOpenDoorPresenter newInstance(Provider<DoorModel> modelProvider,
      Provider<DoorControlView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    RemoteKeyOpenDoorPresenter instance = new RemoteKeyOpenDoorPresenter(modelProvider.get(), repositoryProvider.get());
    RemoteKeyOpenDoorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
