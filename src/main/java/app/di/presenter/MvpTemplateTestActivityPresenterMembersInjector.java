package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MvpTemplateTestActivityPresenter;

import e.c.a.i.i.c_2;
import e.c.a.j.f_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injectable fields of a MvpTemplateTestActivityPresenter after construction.
 */
public final class MvpTemplateTestActivityPresenterMembersInjector implements b_2<MvpTemplateTestActivityPresenter> {

    public static void injectErrorHandler(MvpTemplateTestActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MvpTemplateTestActivityPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The app manager argument is stored in the field named dataHelper.
     */
    public static void injectAppManager(MvpTemplateTestActivityPresenter instance, c_2 dataHelper) {
        instance.dataHelper = dataHelper;
    }

    /**
     * The cache manager argument is stored in the field named activityManager.
     */
    public static void injectCacheManager(MvpTemplateTestActivityPresenter instance, f_2 activityManager) {
        instance.activityManager = activityManager;
    }
}
