package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.OftenKeySettingPresenter;

import app.mvp.contract.ElevatorKeysModel;
import app.mvp.contract.ComKeysView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new OftenKeySettingPresenter on each get(); no instance is cached here.
 */
public final class OftenKeySettingPresenterFactory implements b_2<OftenKeySettingPresenter> {


    public final a_2<ElevatorKeysModel> modelProvider;

    public final a_2<ComKeysView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public OftenKeySettingPresenterFactory(a_2<ElevatorKeysModel> modelProvider,
                                           a_2<ComKeysView> viewProvider,
                                           a_2<RxErrorHandler> rxErrorHandlerProvider,
                                           a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static OftenKeySettingPresenterFactory create(a_2<ElevatorKeysModel> modelProvider,
                                                                a_2<ComKeysView> viewProvider,
                                                                a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                                a_2<Application> applicationProvider) {
        return new OftenKeySettingPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards.
     */
    public static OftenKeySettingPresenter provideInstance(a_2<ElevatorKeysModel> modelProvider,
                                                           a_2<ComKeysView> viewProvider,
                                                           a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                           a_2<Application> applicationProvider) {
        OftenKeySettingPresenter oftenKeySettingPresenter = new OftenKeySettingPresenter(modelProvider.get(), viewProvider.get());
        OftenKeySettingPresenterMembersInjector.injectErrorHandler(oftenKeySettingPresenter, rxErrorHandlerProvider.get());
        // The application is set last, so code run by the constructor sees it unset.
        OftenKeySettingPresenterMembersInjector.injectApplication(oftenKeySettingPresenter, applicationProvider.get());
        return oftenKeySettingPresenter;
    }

    @Override
    public OftenKeySettingPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
