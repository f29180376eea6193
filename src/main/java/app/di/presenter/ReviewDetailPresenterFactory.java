/*
 * Builds ReviewDetailPresenter objects for Dagger from providers of a VisitsDetailModel2, a
 * VisitsApprovalView2, an RxErrorHandler and the Application. The factory stores the four
 * providers, and get() passes them to the static provideInstance. That method constructs the
 * presenter from model and view, then sets the error handler and the Application through
 * ReviewDetailPresenterMembersInjector. Nothing is cached, so each get() returns a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;

import app.mvp.contract.VisitsDetailModel2;
import app.mvp.contract.VisitsApprovalView2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewDetailPresenterFactory implements Factory<ReviewDetailPresenter> {


    public final Provider<VisitsDetailModel2> modelProvider;
    public final Provider<VisitsApprovalView2> viewProvider;
    public final Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Supplies the Application that ends up in the presenter's mApplication field.
     */
    public final Provider<Application> applicationProvider;

    public ReviewDetailPresenterFactory(Provider<VisitsDetailModel2> modelProvider, Provider<VisitsApprovalView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }


    public static ReviewDetailPresenterFactory create(Provider<VisitsDetailModel2> modelProvider,
                                                  Provider<VisitsApprovalView2> viewProvider,
                                                  Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                  Provider<Application> applicationProvider) {
        return new ReviewDetailPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Makes four provider calls per build, in argument order; a provider that throws stops the
     * build before later ones are queried.
     */
    public static ReviewDetailPresenter provideInstance(Provider<VisitsDetailModel2> modelProvider,
                                                        Provider<VisitsApprovalView2> viewProvider,
                                                        Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                        Provider<Application> applicationProvider) {
        // Only model and view go to the constructor, so the other two dependencies are not yet set
        // inside it.
        ReviewDetailPresenter reviewDetailPresenter = new ReviewDetailPresenter(modelProvider.get(), viewProvider.get());
        ReviewDetailPresenterMembersInjector.injectErrorHandler(reviewDetailPresenter, rxErrorHandlerProvider.get());
        ReviewDetailPresenterMembersInjector.injectApplication(reviewDetailPresenter, applicationProvider.get());
        return reviewDetailPresenter;
    }

    /**
     * Forwards the providers captured by the constructor.
     */
    @Override
    public ReviewDetailPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
