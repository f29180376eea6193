/*
 * Creates ReviewFormDetailQrcodePresenter objects: the renovation-status model and view go to the
 * constructor, then ReviewFormDetailQrcodePresenterMembersInjector assigns the error handler and
 * the Application. The four providers are stored unqueried, and newInstance pulls one value from
 * each per call, so each get() yields a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.RenovationStatusModel2;
import app.mvp.contract.RenovationStatusView2;

import com.jalderia.rtcchat.mvp.presenter.ReviewFormDetailQrcodePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewFormDetailQrcodePresenterFactory implements Factory<ReviewFormDetailQrcodePresenter> {
	public final Provider<RenovationStatusModel2> modelProvider;

	public final Provider<RenovationStatusView2> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Only references are stored; no provider is called until a presenter is requested.
	 */
	public ReviewFormDetailQrcodePresenterFactory(Provider<RenovationStatusModel2> modelProvider, Provider<RenovationStatusView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ReviewFormDetailQrcodePresenterFactory create(Provider<RenovationStatusModel2> modelProvider, Provider<RenovationStatusView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new ReviewFormDetailQrcodePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static ReviewFormDetailQrcodePresenter newInstance(Provider<RenovationStatusModel2> modelProvider, Provider<RenovationStatusView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// The model is resolved before the view, and both before the error handler and
		// Application, which are written only after the constructor returns.
		ReviewFormDetailQrcodePresenter result = new ReviewFormDetailQrcodePresenter(modelProvider.get(), rootViewProvider.get());
		ReviewFormDetailQrcodePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		ReviewFormDetailQrcodePresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// A provider that throws at any step propagates its exception, and the half-built
		// presenter is dropped.
		return result;
	}

	@Override
	public ReviewFormDetailQrcodePresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
