/*
 * Creates UploadFacePhotoPresenter objects for Dagger from four providers: an OwnerApplyModel, an
 * OwnerApplyView, an RxErrorHandler and the Application. The factory holds these, and its get()
 * calls the static provideInstance with them. Construction uses only the model and view; the error
 * handler and Application are then written in through UploadFacePhotoPresenterMembersInjector.
 * Each get() builds a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UploadFacePhotoPresenter;

import app.mvp.contract.OwnerApplyModel;
import app.mvp.contract.OwnerApplyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterFactory implements Factory<UploadFacePhotoPresenter> {

    public final Provider<OwnerApplyModel> modelProvider;

    public final Provider<OwnerApplyView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Its Application is injected as a field, never through the constructor.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Stores the providers; no dependency is fetched until a presenter is requested.
     */
    public UploadFacePhotoPresenterFactory(Provider<OwnerApplyModel> modelProvider,
            Provider<OwnerApplyView> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UploadFacePhotoPresenterFactory create(Provider<OwnerApplyModel> modelProvider,
                                                         Provider<OwnerApplyView> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider) {
        return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Each build calls the four providers once, in parameter order.
     */
    public static UploadFacePhotoPresenter provideInstance(Provider<OwnerApplyModel> modelProvider,
                                                           Provider<OwnerApplyView> viewProvider,
                                                           Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                           Provider<Application> applicationProvider) {
        // The constructor runs before any field injection, so it cannot use errorHandler or
        // application.
        UploadFacePhotoPresenter mainFragmentPresenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
        UploadFacePhotoPresenterMembersInjector.injectErrorHandler(mainFragmentPresenter, rxErrorHandlerProvider.get());
        // Application is set last; after this line the presenter holds all four dependencies.
        UploadFacePhotoPresenterMembersInjector.injectApplication(mainFragmentPresenter, applicationProvider.get());
        return mainFragmentPresenter;
    }

    /**
     * Delegates with the factory's stored providers.
     */
    @Override
    public UploadFacePhotoPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
