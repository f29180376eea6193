/*
 * Builds FaceDiscernPresenter objects for Dagger from providers of a TenantApplyModel, an
 * OwnerFaceView and an RxErrorHandler. The instance keeps the three providers, and its get()
 * forwards them to the static provideInstance, which can also be called directly without a factory
 * object. That method constructs the presenter from model and view, then sets the error handler
 * through FaceDiscernPresenterMembersInjector.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;

import app.mvp.contract.TenantApplyModel;
import app.mvp.contract.OwnerFaceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceDiscernPresenterFactory implements Factory<FaceDiscernPresenter> {

    public final Provider<TenantApplyModel> modelProvider;

    public final Provider<OwnerFaceView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Stores the providers without querying them; no dependency is fetched until get() runs.
     */
    public FaceDiscernPresenterFactory(Provider<TenantApplyModel> modelProvider,
                                       Provider<OwnerFaceView> viewProvider,
                                       Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static FaceDiscernPresenterFactory create(Provider<TenantApplyModel> modelProvider,
                                                           Provider<OwnerFaceView> viewProvider,
                                                           Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new FaceDiscernPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Each call asks every provider once and returns a new presenter; nothing is cached between
     * calls.
     */
    public static FaceDiscernPresenter provideInstance(Provider<TenantApplyModel> modelProvider,
                                                       Provider<OwnerFaceView> viewProvider,
                                                       Provider<RxErrorHandler> rxErrorHandlerProvider) {
        FaceDiscernPresenter application = new FaceDiscernPresenter(modelProvider.get(), viewProvider.get());
        // Done after construction, so the mErrorHandler field is still unset while the constructor
        // runs.
        FaceDiscernPresenterMembersInjector.injectErrorHandler(application, rxErrorHandlerProvider.get());
        return application;
    }

    @Override
    public FaceDiscernPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
