/*
 * Stores the given RxErrorHandler in a MinePresenter's errorHandler field, replacing any earlier
 * value.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterMembersInjector {

    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
