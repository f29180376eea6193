package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;

import app.mvp.contract.AreaModel;
import app.mvp.contract.AreaSelectView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectPlotPresenter from area model and view providers, then injects the error handler
 * and the Application.
 */
public final class SelectPlotPresenterFactory implements b_2<SelectPlotPresenter> {
    public final a_2<Application> applicationProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;
    public final a_2<AreaModel> modelProvider;
    public final a_2<AreaSelectView> viewProvider;

    /**
     * Arguments follow the order model, view, error handler, application, not the field
     * declaration order.
     */
    public SelectPlotPresenterFactory(a_2<AreaModel> modelProvider, a_2<AreaSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SelectPlotPresenterFactory create(a_2<AreaModel> modelProvider, a_2<AreaSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        return new SelectPlotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static SelectPlotPresenter newInstance(a_2<AreaModel> modelProvider, a_2<AreaSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
        // Fields filled by the injector are unset while this constructor runs.
        SelectPlotPresenter selectPlotPresenter = new SelectPlotPresenter(modelProvider.get(), viewProvider.get());
        SelectPlotPresenterMembersInjector.injectErrorHandler(selectPlotPresenter, errorHandlerProvider.get());
        SelectPlotPresenterMembersInjector.injectApplication(selectPlotPresenter, applicationProvider.get());
        return selectPlotPresenter;
    }

    @Override
    public SelectPlotPresenter get() {
        // No instance is kept: each get builds a new presenter.
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
