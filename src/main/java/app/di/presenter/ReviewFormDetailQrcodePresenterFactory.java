package app.di.presenter;

import android.app.Application;

import app.mvp.contract.RenovationStatusModel2;
import app.mvp.contract.RenovationStatusView2;

import com.jalderia.rtcchat.mvp.presenter.ReviewFormDetailQrcodePresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ReviewFormDetailQrcodePresenter from four providers; each get() returns a fresh
 * presenter.
 */
public final class ReviewFormDetailQrcodePresenterFactory implements b_2<ReviewFormDetailQrcodePresenter> {
	public final a_2<RenovationStatusModel2> modelProvider;

	public final a_2<RenovationStatusView2> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public ReviewFormDetailQrcodePresenterFactory(a_2<RenovationStatusModel2> modelProvider, a_2<RenovationStatusView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ReviewFormDetailQrcodePresenterFactory create(a_2<RenovationStatusModel2> modelProvider, a_2<RenovationStatusView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new ReviewFormDetailQrcodePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ReviewFormDetailQrcodePresenter newInstance(a_2<RenovationStatusModel2> modelProvider, a_2<RenovationStatusView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// The model and view are constructor arguments, so they are resolved before the error
		// handler and application.
		ReviewFormDetailQrcodePresenter result = new ReviewFormDetailQrcodePresenter(modelProvider.get(), rootViewProvider.get());
		// The fields are set after the constructor returns, so the constructor must not depend on
		// them.
		ReviewFormDetailQrcodePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ReviewFormDetailQrcodePresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public ReviewFormDetailQrcodePresenter get() {
		// Passes the stored providers through, so the providers are called again on every get().
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
