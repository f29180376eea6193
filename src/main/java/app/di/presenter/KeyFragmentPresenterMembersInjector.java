package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.KeyFragmentPresenter;

import e.c.a.i.i.c_2;
import e.c.a.j.f_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for KeyFragmentPresenter; each assigns one dependency directly and passes nulls
 * through unchanged.
 */
public final class KeyFragmentPresenterMembersInjector implements b_2<KeyFragmentPresenter> {

    public static void injectErrorHandler(KeyFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(KeyFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The image loader argument is stored in the field named callbackHolder, not a field named
     * after the loader.
     */
    public static void injectImageLoader(KeyFragmentPresenter instance, c_2 imageLoader) {
        instance.callbackHolder = imageLoader;
    }

    /**
     * The navigator is stored as given, with no null check.
     */
    public static void injectNavigator(KeyFragmentPresenter instance, f_2 navigator) {
        instance.navigator = navigator;
    }
}
