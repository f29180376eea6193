/*
 * Builds AuthorizationSuccessPresenter objects for Dagger from three providers. A factory instance
 * holds the providers, and each get() passes them to the static provideInstance. That method
 * constructs the presenter from the model and view, then hands the error handler to
 * AuthorizationSuccessPresenterMembersInjector. The constructor must run before that injection,
 * because the field is set on the finished object.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.AuthorizationSuccessPresenter;

import app.mvp.contract.TenantBaseModel;
import app.mvp.contract.TenantBaseView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessPresenterFactory implements Factory<AuthorizationSuccessPresenter> {

    public final Provider<TenantBaseModel> modelProvider;

    public final Provider<TenantBaseView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public AuthorizationSuccessPresenterFactory(Provider<TenantBaseModel> modelProvider, Provider<TenantBaseView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static AuthorizationSuccessPresenterFactory create(Provider<TenantBaseModel> modelProvider,
                                                                Provider<TenantBaseView> viewProvider,
                                                                Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new AuthorizationSuccessPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Calls each provider exactly once per build. Whether get() yields a fresh or a shared object
     * depends on how that provider was bound.
     */
    public static AuthorizationSuccessPresenter provideInstance(Provider<TenantBaseModel> modelProvider,
                                                                Provider<TenantBaseView> viewProvider,
                                                                Provider<RxErrorHandler> rxErrorHandlerProvider) {
        AuthorizationSuccessPresenter app = new AuthorizationSuccessPresenter(modelProvider.get(), viewProvider.get());
        // Field injection comes last, so the presenter's constructor cannot rely on rxErrorHandler
        // being set.
        AuthorizationSuccessPresenterMembersInjector.injectErrorHandler(app, rxErrorHandlerProvider.get());
        return app;
    }

    @Override
    public AuthorizationSuccessPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
