/*
 * Writes the given RxErrorHandler into a SelImagePresenter's errorHandler field once the presenter
 * exists.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SelImagePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterMembersInjector {

    public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
