/*
 * Creates MessageNoticePresenter objects: the message model and view go to the constructor, then
 * MessageNoticePresenterMembersInjector writes the error handler and the Application into fields.
 * The four providers are kept unqueried until newInstance, which asks each for one value per call,
 * so get() returns a new presenter every time.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.MessageModel;
import app.mvp.contract.MessageView2;

import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenterFactory implements Factory<MessageNoticePresenter> {
	public final Provider<MessageModel> modelProvider;

	public final Provider<MessageView2> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	public MessageNoticePresenterFactory(Provider<MessageModel> modelProvider, Provider<MessageView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MessageNoticePresenterFactory create(Provider<MessageModel> modelProvider, Provider<MessageView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		return new MessageNoticePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}

	public static MessageNoticePresenter newInstance(Provider<MessageModel> modelProvider, Provider<MessageView2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
		// Constructor arguments are resolved model first, then view; the field values are fetched
		// only after the object exists.
		MessageNoticePresenter result = new MessageNoticePresenter(modelProvider.get(), rootViewProvider.get());
		MessageNoticePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		// Each setter writes its own field and reads none, so swapping these two calls would not
		// change the resulting presenter.
		MessageNoticePresenterMembersInjector.injectApplication(result, applicationProvider.get());
		return result;
	}

	@Override
	public MessageNoticePresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
	}
}
