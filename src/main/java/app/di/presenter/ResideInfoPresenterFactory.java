/*
 * Produces ResideInfoPresenter objects for Dagger from providers of an AreaModel2, an AreaView and
 * an RxErrorHandler. get() sends the stored providers to the static provideInstance. That method
 * builds the presenter from model and view, then sets the error handler through
 * ResideInfoPresenterMembersInjector. Each call yields a distinct presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;

import app.mvp.contract.AreaModel2;
import app.mvp.contract.AreaView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterFactory implements Factory<ResideInfoPresenter> {

    public final Provider<AreaModel2> modelProvider;

    public final Provider<AreaView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds the three providers without querying them.
     */
    public ResideInfoPresenterFactory(Provider<AreaModel2> modelProvider,
            Provider<AreaView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static ResideInfoPresenterFactory create(Provider<AreaModel2> modelProvider,
                                                          Provider<AreaView> viewProvider,
                                                          Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new ResideInfoPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Usable without a factory instance; it calls each provider once, model first, then view, then
     * error handler.
     */
    public static ResideInfoPresenter provideInstance(Provider<AreaModel2> modelProvider,
                                                      Provider<AreaView> viewProvider,
                                                      Provider<RxErrorHandler> rxErrorHandlerProvider) {
        ResideInfoPresenter application = new ResideInfoPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is set only after the constructor returns, so the constructor sees
        // mErrorHandler unset.
        ResideInfoPresenterMembersInjector.injectErrorHandler(application, rxErrorHandlerProvider.get());
        return application;
    }

    @Override
    public ResideInfoPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
