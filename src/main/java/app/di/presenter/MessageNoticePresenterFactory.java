package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel;
import app.mvp.contract.MessageView2;

import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageNoticePresenter with a MessageModel and a MessageView2, plus an error handler
 * and the application.
 */
public final class MessageNoticePresenterFactory implements b_2<MessageNoticePresenter> {
	public final a_2<MessageModel> modelProvider;

	public final a_2<MessageView2> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public MessageNoticePresenterFactory(a_2<MessageModel> modelProvider, a_2<MessageView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MessageNoticePresenterFactory create(a_2<MessageModel> modelProvider, a_2<MessageView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		return new MessageNoticePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static MessageNoticePresenter newInstance(a_2<MessageModel> modelProvider, a_2<MessageView2> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
		// Constructor arguments are resolved before any field injection.
		MessageNoticePresenter result = new MessageNoticePresenter(modelProvider.get(), rootViewProvider.get());
		// The injected fields are still null while the constructor runs.
		MessageNoticePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		MessageNoticePresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public MessageNoticePresenter get() {
		// Each get() calls all four providers again.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
