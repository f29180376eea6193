/*
 * Assigns four dependencies to a KeyFragmentPresenter's fields: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. Each method writes exactly one field. Nothing in
 * these methods forces an order between them, and calling one again overwrites the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.KeyFragmentPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyFragmentPresenterMembersInjector {

    public static void injectErrorHandler(KeyFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(KeyFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument is stored in the presenter's field named callbackHolder.
     */
    public static void injectImageLoader(KeyFragmentPresenter instance, ImageLoader imageLoader) {
        instance.callbackHolder = imageLoader;
    }

    /**
     * The AppManager argument goes into the field named navigator.
     */
    public static void injectNavigator(KeyFragmentPresenter instance, AppManager navigator) {
        instance.navigator = navigator;
    }
}
