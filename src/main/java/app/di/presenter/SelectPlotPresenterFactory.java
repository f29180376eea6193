/*
 * Creates SelectPlotPresenter objects for Dagger from providers of an AreaModel, an
 * AreaSelectView, an RxErrorHandler and the Application. The constructor or create() holds the
 * providers. Each get() calls newInstance, which constructs the presenter from model and view,
 * then sets the error handler and application through SelectPlotPresenterMembersInjector. Nothing
 * is cached, so every get() gives a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;

import app.mvp.contract.AreaModel;
import app.mvp.contract.AreaSelectView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPlotPresenterFactory implements Factory<SelectPlotPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<AreaModel> modelProvider;
    public final Provider<AreaSelectView> viewProvider;

    /**
     * The arguments arrive as model, view, error handler, application. create() and newInstance()
     * share this order, which differs from the field declaration order.
     */
    public SelectPlotPresenterFactory(Provider<AreaModel> modelProvider, Provider<AreaSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SelectPlotPresenterFactory create(Provider<AreaModel> modelProvider, Provider<AreaSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new SelectPlotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static SelectPlotPresenter newInstance(Provider<AreaModel> modelProvider, Provider<AreaSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        SelectPlotPresenter selectPlotPresenter = new SelectPlotPresenter(modelProvider.get(), viewProvider.get());
        // This runs after construction, so the SelectPlotPresenter constructor sees neither the
        // error handler nor the application.
        SelectPlotPresenterMembersInjector.injectErrorHandler(selectPlotPresenter, errorHandlerProvider.get());
        SelectPlotPresenterMembersInjector.injectApplication(selectPlotPresenter, applicationProvider.get());
        return selectPlotPresenter;
    }

    @Override
    public SelectPlotPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
