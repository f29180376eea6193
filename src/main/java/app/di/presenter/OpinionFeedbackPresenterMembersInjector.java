package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;

import e.c.a.j.f_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets three OpinionFeedbackPresenter fields; the factory calls these only after construction.
 */
public final class OpinionFeedbackPresenterMembersInjector implements b_2<OpinionFeedbackPresenter> {
	public static void injectErrorHandler(OpinionFeedbackPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider;
	}

	public static void injectApplication(OpinionFeedbackPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}

	/**
	 * The app manager is stored in activityManager, so renaming that field must be matched here.
	 */
	public static void injectAppManager(OpinionFeedbackPresenter instance, f_2 appManagerProvider) {
		instance.activityManager = appManagerProvider;
	}
}
