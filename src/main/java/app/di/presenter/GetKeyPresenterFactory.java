/*
 * Creates GetKeyPresenter objects: the activation model and view go into the constructor, then
 * GetKeyPresenterInjector sets the error handler on the new object. The three providers are held
 * as given and queried once each per get(), so each call returns a distinct presenter.
 */
package app.di.presenter;

import app.mvp.contract.ActivationModel;
import app.mvp.contract.ActivationView;

import com.jalderia.rtcchat.mvp.presenter.GetKeyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetKeyPresenterFactory implements Factory<GetKeyPresenter> {
	public final Provider<ActivationModel> modelProvider;

	public final Provider<ActivationView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public GetKeyPresenterFactory(Provider<ActivationModel> modelProvider, Provider<ActivationView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static GetKeyPresenterFactory create(Provider<ActivationModel> modelProvider, Provider<ActivationView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new GetKeyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	public static GetKeyPresenter newInstance(Provider<ActivationModel> modelProvider, Provider<ActivationView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		// The error handler is only in place after this constructor call returns, so the
		// constructor must not depend on it.
		GetKeyPresenter result = new GetKeyPresenter(modelProvider.get(), rootViewProvider.get());
		GetKeyPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
		return result;
	}

	@Override
	public GetKeyPresenter get() {
		// Repeated calls build repeated presenters; nothing is cached here.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
