/*
 * Sets the errorHandler and application fields of a DoorPasswordPresenter.
 * DoorPasswordPresenterFactory calls these two methods, error handler first, immediately after
 * building the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.DoorPasswordPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorPasswordPresenterMembersInjector {

    public static void injectErrorHandler(DoorPasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DoorPasswordPresenter instance, Application application) {
        instance.application = application;
    }
}
