/*
 * Creates FamilyPersonPresenter objects from three providers: model and view go to the
 * constructor, and the error handler is then written into a field by
 * FamilyPersonPresenterMembersInjector. No Application is supplied here. Each get() queries every
 * provider once and builds a new presenter.
 */
package app.di.presenter;

import app.mvp.contract.FamilyModel;
import app.mvp.contract.FamilyView;

import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamilyPersonPresenterFactory implements Factory<FamilyPersonPresenter> {
	public final Provider<FamilyModel> modelProvider;

	public final Provider<FamilyView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public FamilyPersonPresenterFactory(Provider<FamilyModel> modelProvider, Provider<FamilyView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static FamilyPersonPresenterFactory create(Provider<FamilyModel> modelProvider, Provider<FamilyView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		return new FamilyPersonPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	public static FamilyPersonPresenter newInstance(Provider<FamilyModel> modelProvider, Provider<FamilyView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
		// The constructor runs before the error handler is set, so it cannot use that field.
		FamilyPersonPresenter result = new FamilyPersonPresenter(modelProvider.get(), rootViewProvider.get());
		FamilyPersonPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		// A throwing provider aborts the call; the exception propagates and no presenter is
		// returned.
		return result;
	}

	@Override
	public FamilyPersonPresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
