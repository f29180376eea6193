package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineReservationPresenter;

import app.mvp.contract.MyVisitsModel;
import app.mvp.contract.MyVisitsView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MineReservationPresenter from visits model and view providers, then injects the error
 * handler and the Application.
 */
public final class MineReservationPresenterFactory implements b_2<MineReservationPresenter> {
    public final a_2<Application> applicationProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<MyVisitsModel> modelProvider;
    public final a_2<MyVisitsView> viewProvider;

    /**
     * Arguments follow the order model, view, error handler, application, not the field
     * declaration order.
     */
    public MineReservationPresenterFactory(a_2<MyVisitsModel> modelProvider, a_2<MyVisitsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MineReservationPresenterFactory create(a_2<MyVisitsModel> modelProvider, a_2<MyVisitsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        return new MineReservationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static MineReservationPresenter newInstance(a_2<MyVisitsModel> modelProvider, a_2<MyVisitsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        // Model and view go to the constructor; the error handler and application are set
        // afterwards by the injector.
        MineReservationPresenter mineReservationPresenter = new MineReservationPresenter(modelProvider.get(), viewProvider.get());
        MineReservationPresenterMembersInjector.injectErrorHandler(mineReservationPresenter, errorHandlerProvider.get());
        MineReservationPresenterMembersInjector.injectApplication(mineReservationPresenter, applicationProvider.get());
        return mineReservationPresenter;
    }

    @Override
    public MineReservationPresenter get() {
        // A new presenter is built on every call.
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
