package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ParkingFeeModel;
import app.mvp.contract.ParkingFeeView;

import com.jalderia.rtcchat.mvp.presenter.ParkingFragmentPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ParkingFragmentPresenter; each get() returns a new instance with freshly fetched
 * dependencies.
 */
public final class ParkingFragmentPresenterFactory implements b_2<ParkingFragmentPresenter> {
	public final a_2<ParkingFeeModel> modelProvider;

	public final a_2<ParkingFeeView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public ParkingFragmentPresenterFactory(a_2<ParkingFeeModel> modelProvider, a_2<ParkingFeeView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ParkingFragmentPresenterFactory create(a_2<ParkingFeeModel> modelProvider, a_2<ParkingFeeView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new ParkingFragmentPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ParkingFragmentPresenter newInstance(a_2<ParkingFeeModel> modelProvider, a_2<ParkingFeeView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// The model and view go to the constructor; the rest follow as field writes.
		ParkingFragmentPresenter result = new ParkingFragmentPresenter(modelProvider.get(), rootViewProvider.get());
		// The error handler lands in a field named exceptionHandler.
		ParkingFragmentPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ParkingFragmentPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public ParkingFragmentPresenter get() {
		// Delegates to newInstance, so both construction paths stay identical.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
