package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UploadFacePhotoPresenter;

import app.mvp.contract.OwnerApplyModel;
import app.mvp.contract.OwnerApplyView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UploadFacePhotoPresenter on each get(); no instance is cached here.
 */
public final class UploadFacePhotoPresenterFactory implements b_2<UploadFacePhotoPresenter> {

    public final a_2<OwnerApplyModel> modelProvider;

    public final a_2<OwnerApplyView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public final a_2<Application> applicationProvider;

    public UploadFacePhotoPresenterFactory(a_2<OwnerApplyModel> modelProvider,
            a_2<OwnerApplyView> viewProvider,
            a_2<RxErrorHandler> rxErrorHandlerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static UploadFacePhotoPresenterFactory create(a_2<OwnerApplyModel> modelProvider,
                                                         a_2<OwnerApplyView> viewProvider,
                                                         a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                         a_2<Application> applicationProvider) {
        return new UploadFacePhotoPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Model and view go into the constructor; the error handler and then the application are set
     * as fields afterwards, each provider called once.
     */
    public static UploadFacePhotoPresenter provideInstance(a_2<OwnerApplyModel> modelProvider,
                                                           a_2<OwnerApplyView> viewProvider,
                                                           a_2<RxErrorHandler> rxErrorHandlerProvider,
                                                           a_2<Application> applicationProvider) {
        UploadFacePhotoPresenter mainFragmentPresenter = new UploadFacePhotoPresenter(modelProvider.get(), viewProvider.get());
        UploadFacePhotoPresenterMembersInjector.injectErrorHandler(mainFragmentPresenter, rxErrorHandlerProvider.get());
        // The application is set last, so code run by the constructor sees this field unset.
        UploadFacePhotoPresenterMembersInjector.injectApplication(mainFragmentPresenter, applicationProvider.get());
        return mainFragmentPresenter;
    }

    @Override
    public UploadFacePhotoPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
    }
}
