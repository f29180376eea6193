package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets MessageNoticePresenter fields right after construction, so renaming either field must be
 * matched here.
 */
public final class MessageNoticePresenterMembersInjector implements b_2<MessageNoticePresenter> {
	public static void injectErrorHandler(MessageNoticePresenter instance, RxErrorHandler errorHandlerProvider) {
		// The target field here is errorHandler.
		instance.errorHandler = errorHandlerProvider;
	}

	public static void injectApplication(MessageNoticePresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
