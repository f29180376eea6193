/*
 * Writes the error handler and the Application straight into fields of an existing
 * ElectronicIdPhotoPresenter; the two setters touch separate fields, so they can run in either
 * order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ElectronicIdPhotoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicIdPhotoPresenterMembersInjector {

    public static void injectErrorHandler(ElectronicIdPhotoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ElectronicIdPhotoPresenter instance, Application application) {
        instance.application = application;
    }
}
