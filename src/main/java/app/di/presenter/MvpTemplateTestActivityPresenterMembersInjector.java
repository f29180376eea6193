/*
 * Writes four dependencies into fields of an existing MvpTemplateTestActivityPresenter, one setter
 * per field. The factory calls all four after construction, and because they touch separate
 * fields, their order has no effect on the result.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MvpTemplateTestActivityPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MvpTemplateTestActivityPresenterMembersInjector {

    public static void injectErrorHandler(MvpTemplateTestActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MvpTemplateTestActivityPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader argument in the dataHelper field.
     */
    public static void injectAppManager(MvpTemplateTestActivityPresenter instance, ImageLoader dataHelper) {
        instance.dataHelper = dataHelper;
    }

    /**
     * Stores the AppManager argument in the activityManager field.
     */
    public static void injectCacheManager(MvpTemplateTestActivityPresenter instance, AppManager activityManager) {
        instance.activityManager = activityManager;
    }
}
