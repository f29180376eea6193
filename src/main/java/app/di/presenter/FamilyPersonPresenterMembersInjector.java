/*
 * Single static setter that stores an error handler in a FamilyPersonPresenter's errorHandler
 * field; the factory calls it after construction.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamilyPersonPresenterMembersInjector {
	public static void injectErrorHandler(FamilyPersonPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider;
	}
}
