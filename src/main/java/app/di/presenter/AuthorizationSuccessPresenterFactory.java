package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.AuthorizationSuccessPresenter;

import app.mvp.contract.TenantBaseModel;
import app.mvp.contract.TenantBaseView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AuthorizationSuccessPresenter on each get(); no instance is cached here.
 */
public final class AuthorizationSuccessPresenterFactory implements b_2<AuthorizationSuccessPresenter> {

    public final a_2<TenantBaseModel> modelProvider;

    public final a_2<TenantBaseView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public AuthorizationSuccessPresenterFactory(a_2<TenantBaseModel> modelProvider, a_2<TenantBaseView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static AuthorizationSuccessPresenterFactory create(a_2<TenantBaseModel> modelProvider,
                                                                a_2<TenantBaseView> viewProvider,
                                                                a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new AuthorizationSuccessPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Model and view go into the constructor; the error handler is set afterwards, so the
     * constructor cannot use it.
     */
    public static AuthorizationSuccessPresenter provideInstance(a_2<TenantBaseModel> modelProvider,
                                                                a_2<TenantBaseView> viewProvider,
                                                                a_2<RxErrorHandler> rxErrorHandlerProvider) {
        AuthorizationSuccessPresenter app = new AuthorizationSuccessPresenter(modelProvider.get(), viewProvider.get());
        AuthorizationSuccessPresenterMembersInjector.injectErrorHandler(app, rxErrorHandlerProvider.get());
        return app;
    }

    /**
     * Delegates to the static builder so each call yields a separate presenter.
     */
    @Override
    public AuthorizationSuccessPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
