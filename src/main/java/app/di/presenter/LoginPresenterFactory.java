package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;

import app.mvp.contract.LoginModel2;
import app.mvp.contract.LoginView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from model and view providers and sets its error handler after
 * construction.
 */
public final class LoginPresenterFactory implements b_2<LoginPresenter> {
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<LoginModel2> modelProvider;
    public final a_2<LoginView> viewProvider;

    public LoginPresenterFactory(a_2<LoginModel2> modelProvider, a_2<LoginView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LoginPresenterFactory create(a_2<LoginModel2> modelProvider, a_2<LoginView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static LoginPresenter newInstance(a_2<LoginModel2> modelProvider, a_2<LoginView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        // The error handler is assigned after the constructor returns, so the constructor must not
        // rely on it.
        LoginPresenter loginPresenter = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(loginPresenter, errorHandlerProvider.get());
        return loginPresenter;
    }

    @Override
    public LoginPresenter get() {
        // Each get builds a new presenter from the current provider values.
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
