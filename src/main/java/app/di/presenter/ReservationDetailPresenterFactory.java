/*
 * Provides ReservationDetailPresenter objects for Dagger from providers of a VisitsDetailModel, a
 * VisitsApplyDetailView, an RxErrorHandler and the Application. The constructor or create() keeps
 * the providers, and get() forwards them to newInstance. newInstance builds the presenter from
 * model and view, then sets the error handler and application through
 * ReservationDetailPresenterMembersInjector. No presenter is kept between calls, so each get()
 * creates a new one.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReservationDetailPresenter;

import app.mvp.contract.VisitsDetailModel;
import app.mvp.contract.VisitsApplyDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationDetailPresenterFactory implements Factory<ReservationDetailPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<VisitsDetailModel> modelProvider;
    public final Provider<VisitsApplyDetailView> viewProvider;

    /**
     * The parameter order is model, view, error handler, application. create() and newInstance()
     * repeat it, which is not the order the fields are declared in.
     */
    public ReservationDetailPresenterFactory(Provider<VisitsDetailModel> modelProvider, Provider<VisitsApplyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ReservationDetailPresenterFactory create(Provider<VisitsDetailModel> modelProvider, Provider<VisitsApplyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new ReservationDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static ReservationDetailPresenter newInstance(Provider<VisitsDetailModel> modelProvider, Provider<VisitsApplyDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        ReservationDetailPresenter reservationDetailPresenter = new ReservationDetailPresenter(modelProvider.get(), viewProvider.get());
        // These values land in the presenter's mErrorHandler and mApplication fields, and only
        // after construction. The ReservationDetailPresenter constructor cannot use either of
        // them.
        ReservationDetailPresenterMembersInjector.injectErrorHandler(reservationDetailPresenter, errorHandlerProvider.get());
        ReservationDetailPresenterMembersInjector.injectApplication(reservationDetailPresenter, applicationProvider.get());
        return reservationDetailPresenter;
    }

    @Override
    public ReservationDetailPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
