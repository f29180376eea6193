/*
 * Sets the RxErrorHandler on an AuthorizationAreaPresenter that already exists by writing its
 * errorHandler field directly, outside any constructor.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.AuthorizationAreaPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationAreaPresenterMembersInjector {

    public static void injectErrorHandler(AuthorizationAreaPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
