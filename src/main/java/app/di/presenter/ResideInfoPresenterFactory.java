package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;

import app.mvp.contract.AreaModel2;
import app.mvp.contract.AreaView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ResideInfoPresenter on each get(); no instance is cached here.
 */
public final class ResideInfoPresenterFactory implements b_2<ResideInfoPresenter> {

    public final a_2<AreaModel2> modelProvider;

    public final a_2<AreaView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public ResideInfoPresenterFactory(a_2<AreaModel2> modelProvider,
            a_2<AreaView> viewProvider,
            a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static ResideInfoPresenterFactory create(a_2<AreaModel2> modelProvider,
                                                          a_2<AreaView> viewProvider,
                                                          a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new ResideInfoPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Model and view go into the constructor; the error handler is set afterwards, so the
     * constructor cannot rely on it.
     */
    public static ResideInfoPresenter provideInstance(a_2<AreaModel2> modelProvider,
                                                      a_2<AreaView> viewProvider,
                                                      a_2<RxErrorHandler> rxErrorHandlerProvider) {
        ResideInfoPresenter application = new ResideInfoPresenter(modelProvider.get(), viewProvider.get());
        // Only the error handler is field-injected for this presenter.
        ResideInfoPresenterMembersInjector.injectErrorHandler(application, rxErrorHandlerProvider.get());
        return application;
    }

    @Override
    public ResideInfoPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
