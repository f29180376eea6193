/*
 * Sets the errorHandler and application fields of an OftenKeySettingPresenter built elsewhere;
 * each setter writes one field, so calling either alone leaves the other as it was.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.OftenKeySettingPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenKeySettingPresenterMembersInjector {


    public static void injectErrorHandler(OftenKeySettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OftenKeySettingPresenter instance, Application application) {
        instance.application = application;
    }

}
