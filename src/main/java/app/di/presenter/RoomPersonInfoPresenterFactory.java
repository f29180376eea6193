/*
 * Creates RoomPersonInfoPresenter objects: the face-owner model and view go to the constructor,
 * then RoomPersonInfoPresenterMembersInjector sets the error handler and the Application on the
 * new object. The four providers are kept as given and each is queried once per newInstance call,
 * so get() returns a distinct presenter every time.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.FaceOwnerModel;
import app.mvp.contract.FaceOwnerView;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPersonInfoPresenterFactory implements Factory<RoomPersonInfoPresenter> {
	public final Provider<FaceOwnerModel> modelProvider;

	public final Provider<FaceOwnerView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Stores references only; no provider is invoked until a presenter is requested.
	 */
	public RoomPersonInfoPresenterFactory(Provider<FaceOwnerModel> modelProvider, Provider<FaceOwnerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static RoomPersonInfoPresenterFactory create(Provider<FaceOwnerModel> modelProvider, Provider<FaceOwnerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new RoomPersonInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static RoomPersonInfoPresenter newInstance(Provider<FaceOwnerModel> modelProvider, Provider<FaceOwnerView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// The constructor runs first, so the error handler and Application it later receives are
		// still unset while it executes.
		RoomPersonInfoPresenter result = new RoomPersonInfoPresenter(modelProvider.get(), rootViewProvider.get());
		RoomPersonInfoPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		RoomPersonInfoPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// If a provider throws, the exception propagates and no presenter is returned.
		return result;
	}

	@Override
	public RoomPersonInfoPresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
