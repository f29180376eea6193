/*
 * Static setters that write an error handler, an Application and an AppManager into an
 * OpinionFeedbackPresenter; the factory runs them in that order after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpinionFeedbackPresenterMembersInjector {
	public static void injectErrorHandler(OpinionFeedbackPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider;
	}

	public static void injectApplication(OpinionFeedbackPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}

	/**
	 * The AppManager is stored under activityManager, not a field named after its type.
	 */
	public static void injectAppManager(OpinionFeedbackPresenter instance, AppManager appManagerProvider) {
		instance.activityManager = appManagerProvider;
	}
}
