package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceRecordingPresenter;

import app.mvp.contract.FaceModel;
import app.mvp.contract.FaceRecognitionView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FaceRecordingPresenter on each get(); no instance is cached here.
 */
public final class FaceRecordingPresenterFactory implements b_2<FaceRecordingPresenter> {

    public final a_2<FaceModel> modelProvider;

    public final a_2<FaceRecognitionView> viewProvider;

    public final a_2<RxErrorHandler> rxErrorHandlerProvider;

    public FaceRecordingPresenterFactory(a_2<FaceModel> modelProvider,
                                         a_2<FaceRecognitionView> viewProvider,
                                         a_2<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static FaceRecordingPresenterFactory create(a_2<FaceModel> modelProvider,
                                                             a_2<FaceRecognitionView> viewProvider,
                                                             a_2<RxErrorHandler> rxErrorHandlerProvider) {
        return new FaceRecordingPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider);
    }

    /**
     * Model and view go into the constructor; the error handler is set afterwards, so the
     * constructor cannot use it.
     */
    public static FaceRecordingPresenter provideInstance(a_2<FaceModel> modelProvider,
                                                         a_2<FaceRecognitionView> viewProvider,
                                                         a_2<RxErrorHandler> rxErrorHandlerProvider) {
        FaceRecordingPresenter app = new FaceRecordingPresenter(modelProvider.get(), viewProvider.get());
        FaceRecordingPresenterMembersInjector.injectErrorHandler(app, rxErrorHandlerProvider.get());
        return app;
    }

    @Override
    public FaceRecordingPresenter get() {
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
    }
}
