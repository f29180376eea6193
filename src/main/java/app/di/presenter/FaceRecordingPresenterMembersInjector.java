/*
 * Single static setter that stores an error handler in a FaceRecordingPresenter's mErrorHandler
 * field after the presenter exists.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceRecordingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterMembersInjector {
	public static void injectErrorHandler(FaceRecordingPresenter instance, RxErrorHandler rxErrorHandlerProvider) {
		instance.mErrorHandler = rxErrorHandlerProvider;
	}
}
