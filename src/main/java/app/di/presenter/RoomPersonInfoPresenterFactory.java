package app.di.presenter;

import android.app.Application;

import app.mvp.contract.FaceOwnerModel;
import app.mvp.contract.FaceOwnerView;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonInfoPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RoomPersonInfoPresenter from a FaceOwnerModel, a FaceOwnerView, an error handler and
 * the application.
 */
public final class RoomPersonInfoPresenterFactory implements b_2<RoomPersonInfoPresenter> {
	public final a_2<FaceOwnerModel> modelProvider;

	public final a_2<FaceOwnerView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public RoomPersonInfoPresenterFactory(a_2<FaceOwnerModel> modelProvider, a_2<FaceOwnerView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static RoomPersonInfoPresenterFactory create(a_2<FaceOwnerModel> modelProvider, a_2<FaceOwnerView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new RoomPersonInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static RoomPersonInfoPresenter newInstance(a_2<FaceOwnerModel> modelProvider, a_2<FaceOwnerView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// Construction comes first, so the constructor sees neither the error handler nor the
		// application.
		RoomPersonInfoPresenter result = new RoomPersonInfoPresenter(modelProvider.get(), rootViewProvider.get());
		// The error handler is stored in rxErrorHandler.
		RoomPersonInfoPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		RoomPersonInfoPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public RoomPersonInfoPresenter get() {
		// Each call rebuilds the presenter from the providers.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
