/*
 * Assembles MvpTemplateTestActivityPresenter objects for Dagger from six providers: model, view,
 * error handler, Application, ImageLoader and AppManager. The factory instance keeps them, and
 * get() passes them on to the static provideMvpTemplateTestActivityPresenterInstance. That method
 * builds the presenter from model and view, then sets the other four values one by one through
 * MvpTemplateTestActivityPresenterMembersInjector. Every build makes a new presenter and calls all
 * six providers once, so any sharing of the injected objects comes from the providers, not from
 * this class.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MvpTemplateTestActivityPresenter;

import app.mvp.contract.ElevatorBaseModel;
import app.mvp.contract.ElevatorBaseView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MvpTemplateTestActivityPresenterFactory implements Factory<MvpTemplateTestActivityPresenter> {


    public final Provider<ElevatorBaseModel> modelProvider;

    public final Provider<ElevatorBaseView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Yields the ImageLoader that the injector stores in the presenter's dataHelper field.
     */
    public final Provider<ImageLoader> appManagerProvider;

    /**
     * Yields the AppManager that the injector stores in the presenter's activityManager field.
     */
    public final Provider<AppManager> cacheManagerProvider;

    public MvpTemplateTestActivityPresenterFactory(Provider<ElevatorBaseModel> modelProvider,
            Provider<ElevatorBaseView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> cacheManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static MvpTemplateTestActivityPresenterFactory create(
            Provider<ElevatorBaseModel> modelProvider,
            Provider<ElevatorBaseView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> cacheManagerProvider) {
        return new MvpTemplateTestActivityPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }

    /**
     * Runs the same sequence as get() but needs no factory object; callers must pass all six
     * providers in this order.
     */
    public static MvpTemplateTestActivityPresenter provideMvpTemplateTestActivityPresenterInstance(
            Provider<ElevatorBaseModel> modelProvider,
            Provider<ElevatorBaseView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> appManagerProvider,
            Provider<AppManager> cacheManagerProvider) {
        // The constructor takes only model and view; the other four dependencies are set as fields
        // below.
        MvpTemplateTestActivityPresenter mvpTemplateTestActivityPresenter = new MvpTemplateTestActivityPresenter(modelProvider.get(), viewProvider.get());
        MvpTemplateTestActivityPresenterMembersInjector.injectErrorHandler(mvpTemplateTestActivityPresenter, rxErrorHandlerProvider.get());
        MvpTemplateTestActivityPresenterMembersInjector.injectApplication(mvpTemplateTestActivityPresenter, applicationProvider.get());
        // injectAppManager receives the ImageLoader and injectCacheManager the AppManager.
        // Swapping the arguments would not compile, because each setter's parameter type differs.
        MvpTemplateTestActivityPresenterMembersInjector.injectAppManager(mvpTemplateTestActivityPresenter, appManagerProvider.get());
        MvpTemplateTestActivityPresenterMembersInjector.injectCacheManager(mvpTemplateTestActivityPresenter, cacheManagerProvider.get());
        return mvpTemplateTestActivityPresenter;
    }

    /**
     * Reuses the six providers captured at creation for every presenter it builds.
     */
    @Override
    public MvpTemplateTestActivityPresenter get() {
        return provideMvpTemplateTestActivityPresenterInstance(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, appManagerProvider, cacheManagerProvider);
    }
}
