/*
 * Writes the error handler into mErrorHandler and the Application into mApplication on an existing
 * ReviewDetailPresenter; the factory calls both setters right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewDetailPresenterMembersInjector {

    public static void injectErrorHandler(ReviewDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ReviewDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

}
