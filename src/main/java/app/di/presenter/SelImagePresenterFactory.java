package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SelImagePresenter;

import app.mvp.contract.SimpleModel;
import app.mvp.contract.SimpleView2;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelImagePresenter from model and view providers and sets its error handler after
 * construction.
 */
public final class SelImagePresenterFactory implements b_2<SelImagePresenter> {
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<SimpleModel> modelProvider;
    public final a_2<SimpleView2> viewProvider;

    public SelImagePresenterFactory(a_2<SimpleModel> modelProvider, a_2<SimpleView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SelImagePresenterFactory create(a_2<SimpleModel> modelProvider, a_2<SimpleView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new SelImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static SelImagePresenter newInstance(a_2<SimpleModel> modelProvider, a_2<SimpleView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        // The error handler cannot be used inside the presenter constructor because it is assigned
        // only after this line returns.
        SelImagePresenter selImagePresenter = new SelImagePresenter(modelProvider.get(), viewProvider.get());
        SelImagePresenterMembersInjector.injectErrorHandler(selImagePresenter, errorHandlerProvider.get());
        return selImagePresenter;
    }

    @Override
    public SelImagePresenter get() {
        // Returns a new presenter on every call; providers are queried each time.
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
