/*
 * Writes the error handler and the Application into the errorHandler and application fields of an
 * existing UseHelpDetailPresenter; the setters are independent, and each changes one field only.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.UseHelpDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseHelpDetailPresenterMembersInjector {


    public static void injectErrorHandler(UseHelpDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UseHelpDetailPresenter instance, Application application) {
        instance.application = application;
    }

}
