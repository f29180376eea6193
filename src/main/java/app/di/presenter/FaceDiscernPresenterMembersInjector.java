package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a FaceDiscernPresenter directly.
 */
public final class FaceDiscernPresenterMembersInjector implements b_2<FaceDiscernPresenter> {

    public static void injectErrorHandler(FaceDiscernPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
