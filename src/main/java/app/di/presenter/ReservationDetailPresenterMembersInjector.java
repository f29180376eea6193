package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReservationDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used by ReservationDetailPresenterFactory after construction; each writes a field
 * directly, passing null through unchanged.
 */
public final class ReservationDetailPresenterMembersInjector implements MembersInjector<ReservationDetailPresenter> {

    public static void injectErrorHandler(ReservationDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ReservationDetailPresenter instance, Application application) {
        instance.application = application;
    }
}
