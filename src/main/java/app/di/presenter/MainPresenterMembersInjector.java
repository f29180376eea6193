/*
 * Stores the given RxErrorHandler in the errorHandler field of a constructed MainPresenter;
 * MainPresenterFactory calls this right after construction.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
