/*
 * Builds UseHelpDetailPresenter objects for Dagger from providers of a ModelStub, a
 * UseHelpImageView, an RxErrorHandler and the Application. The factory keeps the providers, and
 * get() hands them to the static provideInstance. That method constructs the presenter from model
 * and view, then sets the error handler and Application through
 * UseHelpDetailPresenterMembersInjector. Every get() call produces a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UseHelpDetailPresenter;

import app.mvp.contract.ModelStub;
import app.mvp.contract.UseHelpImageView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpDetailPresenterFactory implements Factory<UseHelpDetailPresenter> {

    /**
     * Provides the ModelStub passed as the presenter's first constructor argument.
     */
    public final Provider<ModelStub> modelProvider;

    public final Provider<UseHelpImageView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Keeps the four providers as given; none is queried here.
     */
    public UseHelpDetailPresenterFactory(Provider<ModelStub> modelProvider, Provider<UseHelpImageView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UseHelpDetailPresenterFactory create(Provider<ModelStub> modelProvider,
                                                          Provider<UseHelpImageView> viewProvider,
                                                          Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                          Provider<Application> applicationProvider) {
        return new UseHelpDetailPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Queries each provider once per call, so each presenter takes four provider calls.
     */
    public static UseHelpDetailPresenter provideInstance(Provider<ModelStub> modelProvider,
                                                  Provider<UseHelpImageView> viewProvider,
                                                  Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                  Provider<Application> applicationProvider) {
        // Model and view are fetched in that order because Java evaluates arguments left to right.
        UseHelpDetailPresenter messageActivityPresenter = new UseHelpDetailPresenter(modelProvider.get(), viewProvider.get());
        UseHelpDetailPresenterMembersInjector.injectErrorHandler(messageActivityPresenter, rxErrorHandlerProvider.get());
        // Setting the Application after the error handler completes the presenter, which is then
        // returned with all four dependencies set.
        UseHelpDetailPresenterMembersInjector.injectApplication(messageActivityPresenter, applicationProvider.get());
        return messageActivityPresenter;
    }

    @Override
    public UseHelpDetailPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

}
