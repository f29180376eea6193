/*
 * Sets an ApplyKeyNewActivityPresenter's errorHandler and application fields from the given
 * arguments. ApplyKeyNewActivityPresenterFactory calls both right after construction, error
 * handler first, then application.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ApplyKeyNewActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyNewActivityPresenterMembersInjector {

    public static void injectErrorHandler(ApplyKeyNewActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ApplyKeyNewActivityPresenter instance, Application application) {
        instance.application = application;
    }
}
