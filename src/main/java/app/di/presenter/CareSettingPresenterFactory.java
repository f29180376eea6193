/*
 * Builds CareSettingPresenter objects on demand: the model and view go into the constructor, and
 * the error handler, Application and image loader are then written into fields through
 * CareSettingPresenterMembersInjector. The factory only keeps the five providers it was given.
 * get() hands them to the static newInstance, which pulls one value from each provider per call,
 * so every get() yields a separate presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.mvp.contract.ModelBase;
import app.mvp.contract.ViewBase;

import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CareSettingPresenter and adds a ImageLoader dependency beyond the usual error handler and
 * application.
 */
public final class CareSettingPresenterFactory implements Factory<CareSettingPresenter> {
	public final Provider<ModelBase> modelProvider;

	public final Provider<ViewBase> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<Application> applicationProvider;

	public final Provider<ImageLoader> imageLoaderProvider;

	/**
	 * Stores the providers without calling them, so no dependency is resolved until get() or
	 * newInstance runs.
	 */
	public CareSettingPresenterFactory(Provider<ModelBase> modelProvider, Provider<ViewBase> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static CareSettingPresenterFactory create(Provider<ModelBase> modelProvider, Provider<ViewBase> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
		return new CareSettingPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
	}

	public static CareSettingPresenter newInstance(Provider<ModelBase> modelProvider, Provider<ViewBase> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
		// Field values are set only after the constructor returns, so the presenter's constructor
		// cannot rely on the error handler, Application or image loader.
		CareSettingPresenter result = new CareSettingPresenter(modelProvider.get(), rootViewProvider.get());
		CareSettingPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		CareSettingPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The ImageLoader value goes into the presenter's helper field.
		CareSettingPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
		// If any provider throws before this point, the exception propagates and the partly filled
		// presenter is discarded.
		return result;
	}

	@Override
	public CareSettingPresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
	}
}
