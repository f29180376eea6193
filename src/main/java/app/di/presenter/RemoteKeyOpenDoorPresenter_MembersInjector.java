/*
 * Sets a RemoteKeyOpenDoorPresenter's errorHandler to the given value, as
 * RemoteKeyOpenDoorPresenter_Factory does right after construction.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RemoteKeyOpenDoorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 远程开门-presenter-模块
 */
public final class RemoteKeyOpenDoorPresenter_MembersInjector {
  public static void injectErrorHandler(RemoteKeyOpenDoorPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
