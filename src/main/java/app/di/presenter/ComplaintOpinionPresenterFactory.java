/*
 * Creates ComplaintOpinionPresenter objects: the model and view are passed to the constructor,
 * then the error handler and Application are set through the static methods of
 * ComplaintOpinionPresenterInjector. The four providers are kept as given and only queried inside
 * newInstance, once each per call, so every get() returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ComplaintModel;
import app.mvp.contract.ComplaintView2;

import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionPresenterFactory implements Factory<ComplaintOpinionPresenter> {
	public final Provider<ComplaintModel> modelProvider;

	public final Provider<ComplaintView2> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Keeps the providers unqueried; resolution waits until get() or newInstance runs.
	 */
	public ComplaintOpinionPresenterFactory(Provider<ComplaintModel> modelProvider, Provider<ComplaintView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ComplaintOpinionPresenterFactory create(Provider<ComplaintModel> modelProvider, Provider<ComplaintView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new ComplaintOpinionPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ComplaintOpinionPresenter newInstance(Provider<ComplaintModel> modelProvider, Provider<ComplaintView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// The model is fetched before the view, and both before the field values, so a failing
		// provider stops creation at that step and later providers are not asked.
		ComplaintOpinionPresenter result = new ComplaintOpinionPresenter(modelProvider.get(), rootViewProvider.get());
		ComplaintOpinionPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ComplaintOpinionPresenterInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public ComplaintOpinionPresenter get() {
		// Delegates with the stored providers, so a fresh presenter comes back on every call.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
