/*
 * Writes the given RxErrorHandler into a LoginPresenter's errorHandler field after the presenter
 * has been constructed.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
