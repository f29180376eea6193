/*
 * Writes the given RxErrorHandler into a DoorBearPresenter's errorHandler field, replacing
 * whatever value was there before.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.DoorBearPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorBearPresenterMembersInjector {

    public static void injectErrorHandler(DoorBearPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
