package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainFragmentPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a MainFragmentPresenter directly.
 */
public final class MainFragmentPresenterMembersInjector implements b_2<MainFragmentPresenter> {

    public static void injectErrorHandler(MainFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
