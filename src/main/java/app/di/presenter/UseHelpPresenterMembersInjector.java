/*
 * Static setters that store an error handler in errorHandler and an Application in application on
 * a UseHelpPresenter after it has been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UseHelpPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpPresenterMembersInjector {
	public static void injectErrorHandler(UseHelpPresenter instance, RxErrorHandler rxErrorHandlerProvider) {
		instance.errorHandler = rxErrorHandlerProvider;
	}

	public static void injectApplication(UseHelpPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
