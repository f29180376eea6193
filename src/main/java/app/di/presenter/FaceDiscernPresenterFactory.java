package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;

import app.mvp.contract.TenantApplyModel;
import app.mvp.contract.OwnerFaceView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FaceDiscernPresenter on each get(); no instance is cached here.
 */
public final class FaceDiscernPresenterFactory implements b_2<FaceDiscernPresenter> {

    public final a_2<TenantApplyModel> modelProvider;

    public final a_2<OwnerFaceView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public FaceDiscernPresenterFactory(a_2<TenantApplyModel> modelProvider,
                                       a_2<OwnerFaceView> viewProvider,
                                       a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static FaceDiscernPresenterFactory create(a_2<TenantApplyModel> modelProvider,
                                                           a_2<OwnerFaceView> viewProvider,
                                                           a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new FaceDiscernPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Model and view go into the constructor; the error handler is set afterwards, so the
     * constructor cannot use it.
     */
    public static FaceDiscernPresenter provideInstance(a_2<TenantApplyModel> modelProvider,
                                                       a_2<OwnerFaceView> viewProvider,
                                                       a_2<RxErrorHandler> rxErrorHandlerProvider) {
        FaceDiscernPresenter application = new FaceDiscernPresenter(modelProvider.get(), viewProvider.get());
        FaceDiscernPresenterMembersInjector.injectErrorHandler(application, rxErrorHandlerProvider.get());
        return application;
    }

    @Override
    public FaceDiscernPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
