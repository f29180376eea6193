/*
 * Creates MineReservationPresenter objects for Dagger from providers of a MyVisitsModel, a
 * MyVisitsView, an RxErrorHandler and the Application. The constructor or create() saves the
 * providers. Each get() passes them to newInstance, which constructs the presenter from model and
 * view, then sets the error handler and application through
 * MineReservationPresenterMembersInjector. Nothing is cached, so every get() returns a new
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineReservationPresenter;

import app.mvp.contract.MyVisitsModel;
import app.mvp.contract.MyVisitsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineReservationPresenterFactory implements Factory<MineReservationPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<MyVisitsModel> modelProvider;
    public final Provider<MyVisitsView> viewProvider;

    /**
     * The parameter order is model, view, error handler, application. Both create() and
     * newInstance() follow it, even though the fields are declared in another order.
     */
    public MineReservationPresenterFactory(Provider<MyVisitsModel> modelProvider, Provider<MyVisitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MineReservationPresenterFactory create(Provider<MyVisitsModel> modelProvider, Provider<MyVisitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new MineReservationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static MineReservationPresenter newInstance(Provider<MyVisitsModel> modelProvider, Provider<MyVisitsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        MineReservationPresenter mineReservationPresenter = new MineReservationPresenter(modelProvider.get(), viewProvider.get());
        // These setters run after construction, so both fields are still unset inside the
        // MineReservationPresenter constructor.
        MineReservationPresenterMembersInjector.injectErrorHandler(mineReservationPresenter, errorHandlerProvider.get());
        MineReservationPresenterMembersInjector.injectApplication(mineReservationPresenter, applicationProvider.get());
        return mineReservationPresenter;
    }

    @Override
    public MineReservationPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
