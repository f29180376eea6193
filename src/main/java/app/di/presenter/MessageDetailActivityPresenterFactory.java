/*
 * Builds MessageDetailActivityPresenter objects for Dagger from four providers: a BroadcastModel2,
 * a BroadcastView, an RxErrorHandler and the Application. The factory instance stores them, and
 * get() hands them to the static provideInstance. That method constructs the presenter from model
 * and view, then sets the error handler and the Application, in that order, through
 * MessageDetailActivityPresenterMembersInjector. No instance is kept, so repeated get() calls give
 * distinct presenters.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MessageDetailActivityPresenter;

import app.mvp.contract.BroadcastModel2;
import app.mvp.contract.BroadcastView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailActivityPresenterFactory implements Factory<MessageDetailActivityPresenter> {

    public final Provider<BroadcastModel2> modelProvider;

    public final Provider<BroadcastView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Its value reaches the presenter only through field injection, never through the constructor.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; nothing is fetched until get() runs.
     */
    public MessageDetailActivityPresenterFactory(Provider<BroadcastModel2> modelProvider, Provider<BroadcastView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MessageDetailActivityPresenterFactory create(Provider<BroadcastModel2> modelProvider,
                                                                Provider<BroadcastView> viewProvider,
                                                                Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                Provider<Application> applicationProvider) {
        return new MessageDetailActivityPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * One build makes four provider calls: model, view, error handler, Application.
     */
    public static MessageDetailActivityPresenter provideInstance(Provider<BroadcastModel2> modelProvider,
                                                                Provider<BroadcastView> viewProvider,
                                                                Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                Provider<Application> applicationProvider) {
        // If construction throws, the error handler and Application providers are never queried.
        MessageDetailActivityPresenter messageActivityPresenter = new MessageDetailActivityPresenter(modelProvider.get(), viewProvider.get());
        MessageDetailActivityPresenterMembersInjector.injectErrorHandler(messageActivityPresenter, rxErrorHandlerProvider.get());
        MessageDetailActivityPresenterMembersInjector.injectApplication(messageActivityPresenter, applicationProvider.get());
        return messageActivityPresenter;
    }

    /**
     * Delegates to provideInstance with the providers captured when the factory was made.
     */
    @Override
    public MessageDetailActivityPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

}
