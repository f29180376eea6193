/*
 * Produces CallLadderPresenter instances for Dagger from four providers: model, view, error
 * handler and Application. get() delegates to the static provideInstance, which builds the
 * presenter from the model and view. It then sets the remaining two values through
 * CallLadderPresenterMembersInjector. Nothing is cached, so every get() call yields a separate
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.CallLadderPresenter;

import app.mvp.contract.ElevatorQrModel;
import app.mvp.contract.ElevatorQrView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallLadderPresenterFactory implements Factory<CallLadderPresenter> {


    public final Provider<ElevatorQrModel> modelProvider;
    public final Provider<ElevatorQrView> viewProvider;
    public final Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Supplies the Application that is written into the presenter after construction, never passed
     * to its constructor.
     */
    public final Provider<Application> applicationProvider;


    public CallLadderPresenterFactory(Provider<ElevatorQrModel> modelProvider, Provider<ElevatorQrView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CallLadderPresenterFactory create(Provider<ElevatorQrModel> modelProvider,
                                                    Provider<ElevatorQrView> viewProvider,
                                                    Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                    Provider<Application> applicationProvider) {
        return new CallLadderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

    public static CallLadderPresenter provideInstance(Provider<ElevatorQrModel> modelProvider,
                                                      Provider<ElevatorQrView> viewProvider,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                      Provider<Application> applicationProvider) {
        // Java evaluates the arguments left to right, so the model provider is queried before the
        // view provider.
        CallLadderPresenter callLadderPresenter = new CallLadderPresenter(modelProvider.get(), viewProvider.get());
        CallLadderPresenterMembersInjector.injectErrorHandler(callLadderPresenter, rxErrorHandlerProvider.get());
        // Error handler first, then Application, so one build makes four provider calls, one per
        // provider.
        CallLadderPresenterMembersInjector.injectApplication(callLadderPresenter, applicationProvider.get());
        return callLadderPresenter;
    }

    /**
     * Reads the four fields captured at creation, so the same providers serve every presenter this
     * factory makes.
     */
    @Override
    public CallLadderPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }


}
