/*
 * Assigns the supplied RxErrorHandler to the presenter's mErrorHandler field, the step the factory
 * runs after constructing a FaceDiscernPresenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceDiscernPresenterMembersInjector {

    public static void injectErrorHandler(FaceDiscernPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
