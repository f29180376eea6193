/*
 * Creates UseHelpPresenter objects: a VisitsBaseModel and the help view go to the constructor,
 * then UseHelpPresenterMembersInjector assigns the error handler and the Application. The four
 * providers are held as given, and newInstance takes one value from each per call, so every get()
 * produces a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.VisitsBaseModel;
import app.mvp.contract.UseHelpView;

import com.jalderia.rtcchat.mvp.presenter.UseHelpPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpPresenterFactory implements Factory<UseHelpPresenter> {
	public final Provider<VisitsBaseModel> modelProvider;

	public final Provider<UseHelpView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Only stores the providers; none is called here.
	 */
	public UseHelpPresenterFactory(Provider<VisitsBaseModel> modelProvider, Provider<UseHelpView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static UseHelpPresenterFactory create(Provider<VisitsBaseModel> modelProvider, Provider<UseHelpView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new UseHelpPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static UseHelpPresenter newInstance(Provider<VisitsBaseModel> modelProvider, Provider<UseHelpView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// Field values are fetched after construction, so the constructor cannot use the error
		// handler or Application.
		UseHelpPresenter result = new UseHelpPresenter(modelProvider.get(), rootViewProvider.get());
		UseHelpPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		UseHelpPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// A throwing provider aborts the call with its exception; the partly set presenter is
		// discarded.
		return result;
	}

	@Override
	public UseHelpPresenter get() {
		// Nothing is cached between calls.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
