/*
 * Static setters that store an error handler in the errorHandler field and an Application in the
 * application field of a MessageDetailActivityPresenter that has already been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MessageDetailActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityPresenterMembersInjector {
	public static void injectErrorHandler(MessageDetailActivityPresenter instance, RxErrorHandler rxErrorHandlerProvider) {
		instance.errorHandler = rxErrorHandlerProvider;
	}

	public static void injectApplication(MessageDetailActivityPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
