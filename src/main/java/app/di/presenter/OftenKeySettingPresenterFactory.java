/*
 * Makes OftenKeySettingPresenter objects for Dagger from providers of an ElevatorKeysModel, a
 * ComKeysView, an RxErrorHandler and the Application. create() and the constructor only store
 * these providers; the work happens when get() forwards them to the static provideInstance. There
 * the presenter is constructed from model and view, and the error handler and Application are then
 * written into it through OftenKeySettingPresenterMembersInjector. Each get() returns a newly
 * constructed presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.OftenKeySettingPresenter;

import app.mvp.contract.ElevatorKeysModel;
import app.mvp.contract.ComKeysView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenKeySettingPresenterFactory implements Factory<OftenKeySettingPresenter> {


    public final Provider<ElevatorKeysModel> modelProvider;

    public final Provider<ComKeysView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Source of the Application, which is set as a field after construction rather than passed in.
     */
    public final Provider<Application> applicationProvider;

    public OftenKeySettingPresenterFactory(Provider<ElevatorKeysModel> modelProvider,
                                           Provider<ComKeysView> viewProvider,
                                           Provider<RxErrorHandler> rxErrorHandlerProvider,
                                           Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OftenKeySettingPresenterFactory create(Provider<ElevatorKeysModel> modelProvider,
                                                                Provider<ComKeysView> viewProvider,
                                                                Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                Provider<Application> applicationProvider) {
        return new OftenKeySettingPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Queries each of the four providers exactly once, model first and Application last.
     */
    public static OftenKeySettingPresenter provideInstance(Provider<ElevatorKeysModel> modelProvider,
                                                           Provider<ComKeysView> viewProvider,
                                                           Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                           Provider<Application> applicationProvider) {
        // The constructor receives only model and view, so it must not depend on errorHandler or
        // application.
        OftenKeySettingPresenter oftenKeySettingPresenter = new OftenKeySettingPresenter(modelProvider.get(), viewProvider.get());
        OftenKeySettingPresenterMembersInjector.injectErrorHandler(oftenKeySettingPresenter, rxErrorHandlerProvider.get());
        // After this line the presenter holds all four dependencies.
        OftenKeySettingPresenterMembersInjector.injectApplication(oftenKeySettingPresenter, applicationProvider.get());
        return oftenKeySettingPresenter;
    }

    /**
     * Uses the providers fixed at construction, so every presenter from this factory draws on the
     * same sources.
     */
    @Override
    public OftenKeySettingPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
