package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;

import app.mvp.contract.VisitsDetailModel2;
import app.mvp.contract.VisitsApprovalView2;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ReviewDetailPresenter on each get(); no instance is cached here.
 */
public final class ReviewDetailPresenterFactory implements b_2<ReviewDetailPresenter> {


    public final a_2<VisitsDetailModel2> modelProvider;
    public final a_2<VisitsApprovalView2> viewProvider;
    public final a_2<RxErrorHandler> rxErrorHandlerProvider;
    public final a_2<Application> applicationProvider;

    public ReviewDetailPresenterFactory(a_2<VisitsDetailModel2> modelProvider, a_2<VisitsApprovalView2> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }


    /**
     * Static entry point that only wraps the constructor.
     */
    public static ReviewDetailPresenterFactory create(a_2<VisitsDetailModel2> modelProvider,
                                                  a_2<VisitsApprovalView2> viewProvider,
                                                  a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                  a_2<Application> applicationProvider) {
        return new ReviewDetailPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards.
     */
    public static ReviewDetailPresenter provideInstance(a_2<VisitsDetailModel2> modelProvider,
                                                        a_2<VisitsApprovalView2> viewProvider,
                                                        a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                        a_2<Application> applicationProvider) {
        ReviewDetailPresenter reviewDetailPresenter = new ReviewDetailPresenter(modelProvider.get(), viewProvider.get());
        ReviewDetailPresenterMembersInjector.injectErrorHandler(reviewDetailPresenter, rxErrorHandlerProvider.get());
        ReviewDetailPresenterMembersInjector.injectApplication(reviewDetailPresenter, applicationProvider.get());
        return reviewDetailPresenter;
    }

    /**
     * Delegates to the static builder so each call yields a separate presenter.
     */
    @Override
    public ReviewDetailPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
