package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setter used by LoginPresenterFactory to assign the error handler field after construction.
 */
public final class LoginPresenterMembersInjector implements b_2<LoginPresenter> {

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
