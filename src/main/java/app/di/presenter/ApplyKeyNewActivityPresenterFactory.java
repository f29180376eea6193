/*
 * Builds ApplyKeyNewActivityPresenter objects for Dagger from four providers. The constructor or
 * create() only stores the providers. Each get() passes them to newInstance. newInstance pulls a
 * model and a view for the presenter's constructor, then sets the error handler and application
 * through ApplyKeyNewActivityPresenterMembersInjector before returning. Nothing is cached here, so
 * every get() returns a new presenter and calls each provider's get() once.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ApplyKeyNewActivityPresenter;

import app.mvp.contract.RoomApplyModel;
import app.mvp.contract.RoomApplyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyNewActivityPresenterFactory implements Factory<ApplyKeyNewActivityPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<RoomApplyModel> modelProvider;
    public final Provider<RoomApplyView> viewProvider;

    /**
     * The parameters run model, view, error handler, application, which is not the order the
     * fields are declared in. create() and newInstance() take the same order, so callers must
     * match it and not the field list.
     */
    public ApplyKeyNewActivityPresenterFactory(Provider<RoomApplyModel> modelProvider, Provider<RoomApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ApplyKeyNewActivityPresenterFactory create(Provider<RoomApplyModel> modelProvider, Provider<RoomApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new ApplyKeyNewActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static ApplyKeyNewActivityPresenter newInstance(Provider<RoomApplyModel> modelProvider, Provider<RoomApplyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        ApplyKeyNewActivityPresenter applyKeyNewActivityPresenter = new ApplyKeyNewActivityPresenter(modelProvider.get(), viewProvider.get());
        // These fields are set only after the constructor returns. The presenter's constructor
        // therefore sees errorHandler and application still unset, and they are filled only once
        // these two calls finish.
        ApplyKeyNewActivityPresenterMembersInjector.injectErrorHandler(applyKeyNewActivityPresenter, errorHandlerProvider.get());
        ApplyKeyNewActivityPresenterMembersInjector.injectApplication(applyKeyNewActivityPresenter, applicationProvider.get());
        return applyKeyNewActivityPresenter;
    }

    @Override
    public ApplyKeyNewActivityPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
