/*
 * Creates ParkingFragmentPresenter objects: the parking-fee model and view go to the constructor,
 * then ParkingFragmentPresenterMembersInjector writes the error handler and the Application into
 * fields. The four providers are held as passed and only queried in newInstance, one value each
 * per call, so every get() returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ParkingFeeModel;
import app.mvp.contract.ParkingFeeView;

import com.jalderia.rtcchat.mvp.presenter.ParkingFragmentPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingFragmentPresenterFactory implements Factory<ParkingFragmentPresenter> {
	public final Provider<ParkingFeeModel> modelProvider;

	public final Provider<ParkingFeeView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Nothing is resolved here; a provider that would fail only does so when get() is called.
	 */
	public ParkingFragmentPresenterFactory(Provider<ParkingFeeModel> modelProvider, Provider<ParkingFeeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ParkingFragmentPresenterFactory create(Provider<ParkingFeeModel> modelProvider, Provider<ParkingFeeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new ParkingFragmentPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ParkingFragmentPresenter newInstance(Provider<ParkingFeeModel> modelProvider, Provider<ParkingFeeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// Model and view are fetched in that order for the constructor; the remaining values come
		// after the object exists, so the constructor cannot see them.
		ParkingFragmentPresenter result = new ParkingFragmentPresenter(modelProvider.get(), rootViewProvider.get());
		ParkingFragmentPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ParkingFragmentPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public ParkingFragmentPresenter get() {
		// No caching: each call builds anew.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
