/*
 * Static setters that store an error handler and an Application directly into a
 * CallLadderPresenter's fields, for a caller to run after the presenter has been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.CallLadderPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallLadderPresenterMembersInjector {
	public static void injectErrorHandler(CallLadderPresenter instance, RxErrorHandler rxErrorHandlerProvider) {
		instance.rxErrorHandler = rxErrorHandlerProvider;
	}

	public static void injectApplication(CallLadderPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
