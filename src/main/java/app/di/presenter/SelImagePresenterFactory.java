/*
 * Produces SelImagePresenter objects for Dagger from providers of a SimpleModel, a SimpleView and
 * an RxErrorHandler. The constructor or create() stores the providers, and get() passes them to
 * newInstance. No application provider is used in this factory.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SelImagePresenter;

import app.mvp.contract.SimpleModel;
import app.mvp.contract.SimpleView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterFactory implements Factory<SelImagePresenter> {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<SimpleModel> modelProvider;
    public final Provider<SimpleView> viewProvider;

    public SelImagePresenterFactory(Provider<SimpleModel> modelProvider, Provider<SimpleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SelImagePresenterFactory create(Provider<SimpleModel> modelProvider, Provider<SimpleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SelImagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The model and view are pulled and handed to the constructor. The error handler is then set
     * through SelImagePresenterMembersInjector, so it is unset during construction. Every call
     * returns a new SelImagePresenter.
     */
    public static SelImagePresenter newInstance(Provider<SimpleModel> modelProvider, Provider<SimpleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        SelImagePresenter selImagePresenter = new SelImagePresenter(modelProvider.get(), viewProvider.get());
        SelImagePresenterMembersInjector.injectErrorHandler(selImagePresenter, errorHandlerProvider.get());
        return selImagePresenter;
    }

    @Override
    public SelImagePresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
