/*
 * Static setters that write an error handler and an Application into a RoomPersonInfoPresenter's
 * rxErrorHandler and application fields, for use after the presenter has been constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RoomPersonInfoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPersonInfoPresenterMembersInjector {
	public static void injectErrorHandler(RoomPersonInfoPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.rxErrorHandler = errorHandlerProvider;
	}

	public static void injectApplication(RoomPersonInfoPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
