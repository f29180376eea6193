package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;

import e.c.a.i.i.c_2;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets CareSettingPresenter fields; the c_2 dependency goes to a field named helper.
 */
public final class CareSettingPresenterMembersInjector implements b_2<CareSettingPresenter> {
	public static void injectErrorHandler(CareSettingPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.rxErrorHandler = errorHandlerProvider;
	}

	public static void injectApplication(CareSettingPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}

	public static void injectImageLoader(CareSettingPresenter instance, c_2 imageLoaderProvider) {
		// Renaming helper on the presenter must be matched here.
		instance.helper = imageLoaderProvider;
	}
}
