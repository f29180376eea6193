/*
 * Sets the errorHandler and application fields on an UploadFacePhotoPresenter that already exists;
 * each setter writes just its one field and returns, so the factory can call them in sequence.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UploadFacePhotoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoPresenterMembersInjector {


    public static void injectErrorHandler(UploadFacePhotoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UploadFacePhotoPresenter instance, Application application) {
        instance.application = application;
    }

}
