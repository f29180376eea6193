/*
 * Supplies MainPresenter objects for Dagger from providers of a CommunityModel, a CommunityView
 * and an RxErrorHandler. get() passes the factory's stored providers to the static
 * provideInstance. That method constructs the presenter from model and view, then sets the error
 * handler through MainPresenterMembersInjector. A fresh presenter comes out of each get() call.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainPresenter;

import app.mvp.contract.CommunityModel;
import app.mvp.contract.CommunityView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    public final Provider<CommunityModel> modelProvider;

    public final Provider<CommunityView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;


    /**
     * The providers are held as given and are not queried here.
     */
    public MainPresenterFactory(Provider<CommunityModel> modelProvider, Provider<CommunityView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static MainPresenterFactory create(Provider<CommunityModel> modelProvider,
                                                Provider<CommunityView> viewProvider,
                                                Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Calls the model, view and error-handler providers once each, in that order.
     */
    public static MainPresenter provideInstance(Provider<CommunityModel> modelProvider,
                                                  Provider<CommunityView> viewProvider,
                                                  Provider<RxErrorHandler> rxErrorHandlerProvider) {
        MainPresenter mainFragmentPresenter = new MainPresenter(modelProvider.get(), viewProvider.get());
        // Injection follows construction, so MainPresenter's constructor cannot use errorHandler.
        MainPresenterMembersInjector.injectErrorHandler(mainFragmentPresenter, rxErrorHandlerProvider.get());
        return mainFragmentPresenter;
    }

    @Override
    public MainPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
