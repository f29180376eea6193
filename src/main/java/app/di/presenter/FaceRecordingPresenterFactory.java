/*
 * Creates FaceRecordingPresenter objects for Dagger from providers of a FaceModel, a
 * FaceRecognitionView and an RxErrorHandler. Calling get() on a factory instance routes its stored
 * providers into the static provideInstance, and create() is a plain wrapper around the
 * constructor. The presenter is constructed from model and view first, and the error handler is
 * written afterwards through FaceRecordingPresenterMembersInjector.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceRecordingPresenter;

import app.mvp.contract.FaceModel;
import app.mvp.contract.FaceRecognitionView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceRecordingPresenterFactory implements Factory<FaceRecordingPresenter> {

    public final Provider<FaceModel> modelProvider;

    public final Provider<FaceRecognitionView> viewProvider;

    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Only keeps the providers; none is queried until a presenter is requested.
     */
    public FaceRecordingPresenterFactory(Provider<FaceModel> modelProvider,
                                         Provider<FaceRecognitionView> viewProvider,
                                         Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    public static FaceRecordingPresenterFactory create(Provider<FaceModel> modelProvider,
                                                             Provider<FaceRecognitionView> viewProvider,
                                                             Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new FaceRecordingPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    public static FaceRecordingPresenter provideInstance(Provider<FaceModel> modelProvider,
                                                         Provider<FaceRecognitionView> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider) {
        // The model is fetched before the view because Java evaluates constructor arguments left
        // to right.
        FaceRecordingPresenter app = new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor, so code inside the constructor sees no error handler yet.
        FaceRecordingPresenterMembersInjector.injectErrorHandler(app, rxErrorHandlerProvider.get());
        return app;
    }

    @Override
    public FaceRecordingPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
