package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler field of a ResideInfoPresenter directly.
 */
public final class ResideInfoPresenterMembersInjector implements b_2<ResideInfoPresenter> {

    public static void injectErrorHandler(ResideInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
