/*
 * Puts the given RxErrorHandler into a ResideInfoPresenter's mErrorHandler field, the last step
 * the factory runs before returning the presenter.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoPresenterMembersInjector {

    public static void injectErrorHandler(ResideInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

}
