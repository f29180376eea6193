package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.CallLadderPresenter;

import app.mvp.contract.ElevatorQrModel;
import app.mvp.contract.ElevatorQrView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CallLadderPresenter on each get(); no instance is cached here.
 */
public final class CallLadderPresenterFactory implements b_2<CallLadderPresenter> {


    public final a_2<ElevatorQrModel> modelProvider;
    public final a_2<ElevatorQrView> viewProvider;
    public final a_2<RxErrorHandler> rxErrorHandlerProvider;
    public final a_2<Application> applicationProvider;


    public CallLadderPresenterFactory(a_2<ElevatorQrModel> modelProvider, a_2<ElevatorQrView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static CallLadderPresenterFactory create(a_2<ElevatorQrModel> modelProvider,
                                                    a_2<ElevatorQrView> viewProvider,
                                                    a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                    a_2<Application> applicationProvider) {
        return new CallLadderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards.
     */
    public static CallLadderPresenter provideInstance(a_2<ElevatorQrModel> modelProvider,
                                                      a_2<ElevatorQrView> viewProvider,
                                                      a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                      a_2<Application> applicationProvider) {
        CallLadderPresenter callLadderPresenter = new CallLadderPresenter(modelProvider.get(), viewProvider.get());
        CallLadderPresenterMembersInjector.injectErrorHandler(callLadderPresenter, rxErrorHandlerProvider.get());
        // The application is set last, so code run by the constructor sees it unset.
        CallLadderPresenterMembersInjector.injectApplication(callLadderPresenter, applicationProvider.get());
        return callLadderPresenter;
    }

    @Override
    public CallLadderPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }


}
