/*
 * Sets a MainFragmentPresenter's errorHandler field to the given RxErrorHandler, acting on an
 * instance that was created elsewhere.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterMembersInjector {

    public static void injectErrorHandler(MainFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
