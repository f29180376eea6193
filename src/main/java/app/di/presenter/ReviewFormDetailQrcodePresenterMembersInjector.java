/*
 * Static setters that store an error handler in rxErrorHandler and an Application in application
 * on an already constructed ReviewFormDetailQrcodePresenter, each replacing any earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReviewFormDetailQrcodePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewFormDetailQrcodePresenterMembersInjector {
	public static void injectErrorHandler(ReviewFormDetailQrcodePresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.rxErrorHandler = errorHandlerProvider;
	}

	public static void injectApplication(ReviewFormDetailQrcodePresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
