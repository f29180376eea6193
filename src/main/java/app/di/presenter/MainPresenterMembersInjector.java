package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a MainPresenter directly.
 */
public final class MainPresenterMembersInjector implements b_2<MainPresenter> {

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
