/*
 * Builds RtcChatVideoPresenter objects from a DoorApi model, an ActionView and an error handler.
 * The three providers stay unresolved until get() delegates to newInstance(). That method
 * constructs the presenter from the model and view, then sets the error handler through
 * RtcChatVideoPresenterMembersInjector; no Application is provided.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RtcChatVideoPresenter;

import app.mvp.contract.DoorApi;
import app.mvp.contract.ActionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterFactory implements Factory<RtcChatVideoPresenter> {
  public final Provider<DoorApi> modelProvider;

  public final Provider<ActionView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public RtcChatVideoPresenterFactory(
      Provider<DoorApi> modelProvider,
      Provider<ActionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RtcChatVideoPresenter get() {
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static RtcChatVideoPresenterFactory create(
      Provider<DoorApi> modelProvider,
      Provider<ActionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RtcChatVideoPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Each call resolves all three providers again and returns a separate presenter. A null provider
   * argument fails here with a NullPointerException, not at create().
   */
  public static RtcChatVideoPresenter newInstance(
      Provider<DoorApi> modelProvider,
      Provider<ActionView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    RtcChatVideoPresenter instance =
        new RtcChatVideoPresenter(modelProvider.get(), rootViewProvider.get());
    RtcChatVideoPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }
}
