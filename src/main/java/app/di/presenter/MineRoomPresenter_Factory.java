/*
 * Creates MineRoomPresenter objects from a RoomKeyTypeModel and a RoomKeyTypeView, then sets the
 * presenter's errorHandler field through MineRoomPresenter_MembersInjector. The three providers
 * are kept in final fields, and get() passes them to provideInstance, which does the work on every
 * call.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MineRoomPresenter;

import app.mvp.contract.RoomKeyTypeModel;
import app.mvp.contract.RoomKeyTypeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRoomPresenter_Factory implements Factory<MineRoomPresenter> {
  public final Provider<RoomKeyTypeModel> modelProvider;

  /**
   * Supplies the RoomKeyTypeView that becomes the second constructor argument.
   */
  public final Provider<RoomKeyTypeView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MineRoomPresenter_Factory(
      Provider<RoomKeyTypeModel> modelProvider,
      Provider<RoomKeyTypeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineRoomPresenter get() {
    // Nothing is cached here, so each call returns a new presenter.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MineRoomPresenter_Factory create(
      Provider<RoomKeyTypeModel> modelProvider,
      Provider<RoomKeyTypeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Stores the providers without touching them; the lookups wait until get().
    return new MineRoomPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider);
  }

  public static MineRoomPresenter provideInstance(
      Provider<RoomKeyTypeModel> modelProvider,
      Provider<RoomKeyTypeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    MineRoomPresenter instance = new MineRoomPresenter(modelProvider.get(), repositoryProvider.get());
    // The assignment follows construction, so errorHandler is unset while the constructor runs.
    MineRoomPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
