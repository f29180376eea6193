/*
 * Builds EditInfoPresenter objects from four providers. The RoomKeyBaseModel and MessageView go
 * into the constructor. The RxErrorHandler and Application are then set on the new instance, in
 * that order, through the two static methods of EditInfoPresenter_MembersInjector. get() repeats
 * this on every call, so no instance is shared between calls.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.EditInfoPresenter;

import app.mvp.contract.MessageView;
import app.mvp.contract.RoomKeyBaseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditInfoPresenter_Factory implements Factory<EditInfoPresenter> {
  public final Provider<RoomKeyBaseModel> modelProvider;

  /**
   * Supplies the MessageView used as the second constructor argument.
   */
  public final Provider<MessageView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Read only in provideInstance, after the presenter exists.
   */
  public final Provider<Application> applicationProvider;

  public EditInfoPresenter_Factory(
      Provider<RoomKeyBaseModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditInfoPresenter get() {
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static EditInfoPresenter_Factory create(
      Provider<RoomKeyBaseModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Providers are stored as passed; nothing queries them until get() is called.
    return new EditInfoPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static EditInfoPresenter provideInstance(
      Provider<RoomKeyBaseModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    EditInfoPresenter instance = new EditInfoPresenter(modelProvider.get(), repositoryProvider.get());
    // Both member fields are assigned after construction, so neither is set while the
    // EditInfoPresenter constructor runs.
    EditInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EditInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
