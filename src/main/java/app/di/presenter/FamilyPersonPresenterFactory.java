package app.di.presenter;

import app.mvp.contract.FamilyModel;
import app.mvp.contract.FamilyView;

import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FamilyPersonPresenter with only an error handler beyond the model and view; no
 * Application is injected.
 */
public final class FamilyPersonPresenterFactory implements b_2<FamilyPersonPresenter> {
	public final a_2<FamilyModel> modelProvider;

	public final a_2<FamilyView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public FamilyPersonPresenterFactory(a_2<FamilyModel> modelProvider, a_2<FamilyView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static FamilyPersonPresenterFactory create(a_2<FamilyModel> modelProvider, a_2<FamilyView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		return new FamilyPersonPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	public static FamilyPersonPresenter newInstance(a_2<FamilyModel> modelProvider, a_2<FamilyView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
		// The model and view are resolved first because the constructor needs them.
		FamilyPersonPresenter result = new FamilyPersonPresenter(modelProvider.get(), rootViewProvider.get());
		// The error handler is set after construction, so the constructor cannot rely on it.
		FamilyPersonPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		return result;
	}

	@Override
	public FamilyPersonPresenter get() {
		// Each get() returns a new presenter.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
