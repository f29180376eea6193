package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.DoorBearPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setter for DoorBearPresenter's error handler, assigned directly without any checks.
 */
public final class DoorBearPresenterMembersInjector implements b_2<DoorBearPresenter> {

    public static void injectErrorHandler(DoorBearPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
