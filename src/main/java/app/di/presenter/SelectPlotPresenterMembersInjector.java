/*
 * Sets a SelectPlotPresenter's dependencies after construction. The RxErrorHandler goes into
 * errorHandler, while the Application goes into the field named mApplication.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPlotPresenterMembersInjector {

    public static void injectErrorHandler(SelectPlotPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SelectPlotPresenter instance, Application application) {
        instance.mApplication = application;
    }
}
