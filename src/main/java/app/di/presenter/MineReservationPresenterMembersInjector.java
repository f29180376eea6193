/*
 * Sets the errorHandler and application fields of a MineReservationPresenter.
 * MineReservationPresenterFactory calls both right after construction, error handler first.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineReservationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineReservationPresenterMembersInjector {

    public static void injectErrorHandler(MineReservationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MineReservationPresenter instance, Application application) {
        instance.application = application;
    }
}
