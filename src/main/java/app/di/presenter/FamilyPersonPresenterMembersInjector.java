package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the errorHandler field is injected into FamilyPersonPresenter.
 */
public final class FamilyPersonPresenterMembersInjector implements b_2<FamilyPersonPresenter> {
	public static void injectErrorHandler(FamilyPersonPresenter instance, RxErrorHandler errorHandlerProvider) {
		// The field must stay visible from this package.
		instance.errorHandler = errorHandlerProvider;
	}
}
