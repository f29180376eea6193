package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets fields of a ReviewDetailPresenter directly, after construction.
 */
public final class ReviewDetailPresenterMembersInjector implements b_2<ReviewDetailPresenter> {

    public static void injectErrorHandler(ReviewDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Assigns the application field as given; no null check.
     */
    public static void injectApplication(ReviewDetailPresenter instance, Application application) {
        instance.application = application;
    }

}
