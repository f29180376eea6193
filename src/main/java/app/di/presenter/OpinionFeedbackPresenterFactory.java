package app.di.presenter;

import android.app.Application;

import app.mvp.contract.HeadImgModel;
import app.mvp.contract.HeadImgView;

import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;

import e.c.a.j.f_2;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OpinionFeedbackPresenter from five providers; each get() call makes a new presenter,
 * and nothing is cached here.
 */
public final class OpinionFeedbackPresenterFactory implements b_2<OpinionFeedbackPresenter> {
	public final a_2<HeadImgModel> modelProvider;

	public final a_2<HeadImgView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public final a_2<f_2> appManagerProvider;

	public OpinionFeedbackPresenterFactory(a_2<HeadImgModel> modelProvider, a_2<HeadImgView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<f_2> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static OpinionFeedbackPresenterFactory create(a_2<HeadImgModel> modelProvider, a_2<HeadImgView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<f_2> appManagerProvider) {
		return new OpinionFeedbackPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
	}

	public static OpinionFeedbackPresenter newInstance(a_2<HeadImgModel> modelProvider, a_2<HeadImgView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<f_2> appManagerProvider) {
		// The model and view go to the constructor, so both providers are asked before any field
		// injection runs.
		OpinionFeedbackPresenter result = new OpinionFeedbackPresenter(modelProvider.get(), rootViewProvider.get());
		// Field injection runs only after construction, so the presenter's constructor must not
		// read these injected fields.
		OpinionFeedbackPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		OpinionFeedbackPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The app manager lands in the presenter's activityManager field, not a field named
		// appManager.
		OpinionFeedbackPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
		return result;
	}

	@Override
	public OpinionFeedbackPresenter get() {
		// Delegates to newInstance so the static path and the provider path build presenters the
		// same way.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
	}
}
