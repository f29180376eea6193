package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UseHelpDetailPresenter;

import app.mvp.contract.ModelStub;
import app.mvp.contract.UseHelpImageView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UseHelpDetailPresenter on each get(); no instance is cached here.
 */
public final class UseHelpDetailPresenterFactory implements b_2<UseHelpDetailPresenter> {

    public final a_2<ModelStub> modelProvider;

    public final a_2<UseHelpImageView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public UseHelpDetailPresenterFactory(a_2<ModelStub> modelProvider, a_2<UseHelpImageView> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static UseHelpDetailPresenterFactory create(a_2<ModelStub> modelProvider,
                                                          a_2<UseHelpImageView> viewProvider,
                                                          a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                          a_2<Application> applicationProvider) {
        return new UseHelpDetailPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards.
     */
    public static UseHelpDetailPresenter provideInstance(a_2<ModelStub> modelProvider,
                                                  a_2<UseHelpImageView> viewProvider,
                                                  a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                  a_2<Application> applicationProvider) {
        UseHelpDetailPresenter messageActivityPresenter = new UseHelpDetailPresenter(modelProvider.get(), viewProvider.get());
        UseHelpDetailPresenterMembersInjector.injectErrorHandler(messageActivityPresenter, rxErrorHandlerProvider.get());
        UseHelpDetailPresenterMembersInjector.injectApplication(messageActivityPresenter, applicationProvider.get());
        return messageActivityPresenter;
    }

    @Override
    public UseHelpDetailPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }

}
