/*
 * Static setters that write an error handler and an Application into a MessageNoticePresenter's
 * fields, each call overwriting the field; MessageNoticePresenterFactory invokes both right after
 * constructing the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterMembersInjector {
	public static void injectErrorHandler(MessageNoticePresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider;
	}

	public static void injectApplication(MessageNoticePresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
