/*
 * Supplies LoginPresenter objects for Dagger from providers of a LoginModel2, a LoginView and an
 * RxErrorHandler. create() or the constructor keeps the three providers, and get() hands them to
 * newInstance. No application provider is involved here, unlike some sibling factories.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;

import app.mvp.contract.LoginModel2;
import app.mvp.contract.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<LoginModel2> modelProvider;
    public final Provider<LoginView> viewProvider;

    public LoginPresenterFactory(Provider<LoginModel2> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LoginPresenterFactory create(Provider<LoginModel2> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The presenter is built from the model and the view first. Only afterwards is errorHandler
     * set through LoginPresenterMembersInjector, so the constructor runs without it. Each call
     * yields a new LoginPresenter.
     */
    public static LoginPresenter newInstance(Provider<LoginModel2> modelProvider, Provider<LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        LoginPresenter loginPresenter = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(loginPresenter, errorHandlerProvider.get());
        return loginPresenter;
    }

    @Override
    public LoginPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
