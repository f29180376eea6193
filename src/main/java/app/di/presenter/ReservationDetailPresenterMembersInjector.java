/*
 * Sets a ReservationDetailPresenter's error handler and application. The values are written to its
 * mErrorHandler and mApplication fields, which are the names to search for when tracing their use.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReservationDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationDetailPresenterMembersInjector {

    public static void injectErrorHandler(ReservationDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReservationDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }
}
