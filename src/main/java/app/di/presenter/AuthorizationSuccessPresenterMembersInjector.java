/*
 * Assigns the given RxErrorHandler to the presenter's rxErrorHandler field; the factory calls this
 * only after constructing the presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.AuthorizationSuccessPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessPresenterMembersInjector {

    public static void injectErrorHandler(AuthorizationSuccessPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

}
