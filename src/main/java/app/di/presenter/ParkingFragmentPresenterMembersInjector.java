/*
 * Static setters for a ParkingFragmentPresenter: the error handler goes into the field
 * exceptionHandler and the Application into application, both set after the presenter is
 * constructed.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ParkingFragmentPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingFragmentPresenterMembersInjector {
	public static void injectErrorHandler(ParkingFragmentPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.exceptionHandler = errorHandlerProvider;
	}

	public static void injectApplication(ParkingFragmentPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}
}
