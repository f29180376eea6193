/*
 * Creates OpinionFeedbackPresenter objects: a head-image model and view go to the constructor,
 * after which OpinionFeedbackPresenterMembersInjector sets the error handler, the Application and
 * an AppManager. The five providers are stored untouched and queried once each inside newInstance
 * per call, so every get() produces a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.HeadImgModel;
import app.mvp.contract.HeadImgView;

import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpinionFeedbackPresenterFactory implements Factory<OpinionFeedbackPresenter> {
	public final Provider<HeadImgModel> modelProvider;

	public final Provider<HeadImgView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Supplies the AppManager that ends up in the presenter's activityManager field.
	 */
	public final Provider<AppManager> appManagerProvider;

	public OpinionFeedbackPresenterFactory(Provider<HeadImgModel> modelProvider, Provider<HeadImgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static OpinionFeedbackPresenterFactory create(Provider<HeadImgModel> modelProvider, Provider<HeadImgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
		return new OpinionFeedbackPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
	}

	public static OpinionFeedbackPresenter newInstance(Provider<HeadImgModel> modelProvider, Provider<HeadImgView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
		// The constructor finishes before any field setter runs, so the error handler, Application
		// and AppManager are not yet available inside it.
		OpinionFeedbackPresenter result = new OpinionFeedbackPresenter(modelProvider.get(), rootViewProvider.get());
		OpinionFeedbackPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		OpinionFeedbackPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The AppManager is set last; if its provider throws, the presenter already holding its
		// error handler and Application is discarded along with the exception.
		OpinionFeedbackPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
		return result;
	}

	@Override
	public OpinionFeedbackPresenter get() {
		// Returns a fresh presenter on each call.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
	}
}
