package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MessageDetailActivityPresenter;

import app.mvp.contract.BroadcastModel2;
import app.mvp.contract.BroadcastView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MessageDetailActivityPresenter on each get(); no instance is cached here.
 */
public final class MessageDetailActivityPresenterFactory implements b_2<MessageDetailActivityPresenter> {

    public final a_2<BroadcastModel2> modelProvider;

    public final a_2<BroadcastView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public MessageDetailActivityPresenterFactory(a_2<BroadcastModel2> modelProvider, a_2<BroadcastView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static MessageDetailActivityPresenterFactory create(a_2<BroadcastModel2> modelProvider,
                                                                a_2<BroadcastView> viewProvider,
                                                                a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                                a_2<Application> applicationProvider) {
        return new MessageDetailActivityPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards.
     */
    public static MessageDetailActivityPresenter provideInstance(a_2<BroadcastModel2> modelProvider,
                                                                a_2<BroadcastView> viewProvider,
                                                                a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                                a_2<Application> applicationProvider) {
        MessageDetailActivityPresenter messageActivityPresenter = new MessageDetailActivityPresenter(modelProvider.get(), viewProvider.get());
        MessageDetailActivityPresenterMembersInjector.injectErrorHandler(messageActivityPresenter, rxErrorHandlerProvider.get());
        // The application is set last, so code run by the constructor sees it unset.
        MessageDetailActivityPresenterMembersInjector.injectApplication(messageActivityPresenter, applicationProvider.get());
        return messageActivityPresenter;
    }

    @Override
    public MessageDetailActivityPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

}
