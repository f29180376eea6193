/*
 * Static setters that assign an error handler, an Application and an image loader straight to a
 * CareSettingPresenter's fields; CareSettingPresenterFactory calls them in that order right after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CareSettingPresenter fields; the ImageLoader dependency goes to a field named helper.
 */
public final class CareSettingPresenterMembersInjector {
	public static void injectErrorHandler(CareSettingPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.rxErrorHandler = errorHandlerProvider;
	}

	public static void injectApplication(CareSettingPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}

	/**
	 * Writes the imageLoader field; a later call replaces the earlier value.
	 */
	public static void injectImageLoader(CareSettingPresenter instance, ImageLoader imageLoaderProvider) {
		instance.imageLoader = imageLoaderProvider;
	}
}
