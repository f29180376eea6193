package app.di.presenter;

import android.app.Application;

import app.mvp.contract.VisitsBaseModel;
import app.mvp.contract.UseHelpView;

import com.jalderia.rtcchat.mvp.presenter.UseHelpPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UseHelpPresenter with a VisitsBaseModel and a UseHelpView; each get() makes a new
 * instance.
 */
public final class UseHelpPresenterFactory implements b_2<UseHelpPresenter> {
	public final a_2<VisitsBaseModel> modelProvider;

	public final a_2<UseHelpView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public UseHelpPresenterFactory(a_2<VisitsBaseModel> modelProvider, a_2<UseHelpView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static UseHelpPresenterFactory create(a_2<VisitsBaseModel> modelProvider, a_2<UseHelpView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new UseHelpPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static UseHelpPresenter newInstance(a_2<VisitsBaseModel> modelProvider, a_2<UseHelpView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// The constructor receives only the model and view; the other dependencies arrive
		// afterwards as fields.
		UseHelpPresenter result = new UseHelpPresenter(modelProvider.get(), rootViewProvider.get());
		// Injection follows construction, so these fields are null while the constructor runs.
		UseHelpPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		UseHelpPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public UseHelpPresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
