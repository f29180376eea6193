package app.di.presenter;

import app.mvp.contract.ActivationModel;
import app.mvp.contract.ActivationView;

import com.jalderia.rtcchat.mvp.presenter.GetKeyPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GetKeyPresenter with an ActivationModel and an ActivationView plus an error handler; no
 * Application is injected.
 */
public final class GetKeyPresenterFactory implements b_2<GetKeyPresenter> {
	public final a_2<ActivationModel> modelProvider;

	public final a_2<ActivationView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public GetKeyPresenterFactory(a_2<ActivationModel> modelProvider, a_2<ActivationView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static GetKeyPresenterFactory create(a_2<ActivationModel> modelProvider, a_2<ActivationView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		return new GetKeyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	public static GetKeyPresenter newInstance(a_2<ActivationModel> modelProvider, a_2<ActivationView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		// The constructor takes the model and view; the error handler comes after.
		GetKeyPresenter result = new GetKeyPresenter(modelProvider.get(), rootViewProvider.get());
		GetKeyPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		return result;
	}

	@Override
	public GetKeyPresenter get() {
		// Each get() returns a new presenter.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
