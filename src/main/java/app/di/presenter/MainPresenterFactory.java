package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainPresenter;

import app.mvp.contract.CommunityModel;
import app.mvp.contract.CommunityView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on each get(); no instance is cached here.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {

    public final a_2<CommunityModel> modelProvider;

    public final a_2<CommunityView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;


    public MainPresenterFactory(a_2<CommunityModel> modelProvider, a_2<CommunityView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static MainPresenterFactory create(a_2<CommunityModel> modelProvider,
                                                a_2<CommunityView> viewProvider,
                                                a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Model and view go into the constructor; the error handler is set afterwards, so the
     * constructor cannot use it.
     */
    public static MainPresenter provideInstance(a_2<CommunityModel> modelProvider,
                                                  a_2<CommunityView> viewProvider,
                                                  a_2<RxErrorHandler> rxErrorHandlerProvider) {
        MainPresenter mainFragmentPresenter = new MainPresenter(modelProvider.get(), viewProvider.get());
        MainPresenterMembersInjector.injectErrorHandler(mainFragmentPresenter, rxErrorHandlerProvider.get());
        return mainFragmentPresenter;
    }

    @Override
    public MainPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
