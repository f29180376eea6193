/*
 * Assigns a ReplaceMobilePhoneNumberPresenter's error handler and application after construction.
 * Here the RxErrorHandler is stored in a field named rxErrorHandler, while the Application goes
 * into application.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReplaceMobilePhoneNumberPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplaceMobilePhoneNumberPresenterMembersInjector {

    public static void injectErrorHandler(ReplaceMobilePhoneNumberPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ReplaceMobilePhoneNumberPresenter instance, Application application) {
        instance.application = application;
    }
}
