package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used by SelectPlotPresenterFactory after construction; each assigns a field directly,
 * with no null check.
 */
public final class SelectPlotPresenterMembersInjector implements b_2<SelectPlotPresenter> {

    public static void injectErrorHandler(SelectPlotPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SelectPlotPresenter instance, Application application) {
        instance.application = application;
    }
}
