package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ModelBase;
import app.mvp.contract.ViewBase;

import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;

import e.c.a.i.i.c_2;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CareSettingPresenter and adds a c_2 dependency beyond the usual error handler and
 * application.
 */
public final class CareSettingPresenterFactory implements b_2<CareSettingPresenter> {
	public final a_2<ModelBase> modelProvider;

	public final a_2<ViewBase> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<Application> applicationProvider;

	public final a_2<c_2> imageLoaderProvider;

	public CareSettingPresenterFactory(a_2<ModelBase> modelProvider, a_2<ViewBase> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static CareSettingPresenterFactory create(a_2<ModelBase> modelProvider, a_2<ViewBase> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
		return new CareSettingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
	}

	public static CareSettingPresenter newInstance(a_2<ModelBase> modelProvider, a_2<ViewBase> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
		// The model and view are needed at construction; the other three are set as fields
		// afterwards.
		CareSettingPresenter result = new CareSettingPresenter(modelProvider.get(), rootViewProvider.get());
		// The constructor runs before any of these fields are set, so it must not touch them.
		CareSettingPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		CareSettingPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The c_2 value goes into the presenter's helper field.
		CareSettingPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
		return result;
	}

	@Override
	public CareSettingPresenter get() {
		// Each call reruns all five providers and returns a new presenter.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
	}
}
