/*
 * Stores the given RxErrorHandler in the errorHandler field of an ApplyKeyInfoFillInPresenter that
 * has already been constructed.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ApplyKeyInfoFillInPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyInfoFillInPresenterMembersInjector {

    public static void injectErrorHandler(ApplyKeyInfoFillInPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
