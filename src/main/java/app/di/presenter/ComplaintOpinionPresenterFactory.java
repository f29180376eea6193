package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ComplaintModel;
import app.mvp.contract.ComplaintView2;

import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionPresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ComplaintOpinionPresenter with a ComplaintModel and a ComplaintView2; each get() makes
 * a new instance.
 */
public final class ComplaintOpinionPresenterFactory implements b_2<ComplaintOpinionPresenter> {
	public final a_2<ComplaintModel> modelProvider;

	public final a_2<ComplaintView2> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public ComplaintOpinionPresenterFactory(a_2<ComplaintModel> modelProvider, a_2<ComplaintView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ComplaintOpinionPresenterFactory create(a_2<ComplaintModel> modelProvider, a_2<ComplaintView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new ComplaintOpinionPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ComplaintOpinionPresenter newInstance(a_2<ComplaintModel> modelProvider, a_2<ComplaintView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// The model and view are resolved first because the constructor takes them.
		ComplaintOpinionPresenter result = new ComplaintOpinionPresenter(modelProvider.get(), rootViewProvider.get());
		// Field injection follows construction, so the constructor sees these fields as null.
		ComplaintOpinionPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ComplaintOpinionPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public ComplaintOpinionPresenter get() {
		// All four providers are called again on each get().
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
