package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SelImagePresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setter used by SelImagePresenterFactory to fill the error handler field after construction.
 */
public final class SelImagePresenterMembersInjector implements b_2<SelImagePresenter> {

    public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
