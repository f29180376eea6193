/*
 * Creates UserPresenter objects from seven providers: the user-list model and permission view go
 * to the constructor, and UserPresenterMembersInjector then fills in the error handler,
 * AppManager, Application, a list of User and a RecyclerView adapter. The providers are stored
 * untouched, and newInstance pulls one value from each per call. Every get() therefore yields a
 * new presenter holding whatever list and adapter the providers return at that moment.
 */
package app.di.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import app.mvp.contract.UserListModel;
import app.mvp.contract.PermissionView;

import com.jalderia.rtcchat.mvp.model.entity.User;
import com.jalderia.rtcchat.mvp.presenter.UserPresenter;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
	public final Provider<UserListModel> modelProvider;

	public final Provider<PermissionView> rootViewProvider;

	public final Provider<RxErrorHandler> errorHandlerProvider;

	public final Provider<AppManager> appManagerProvider;

	public final Provider<Application> applicationProvider;

	/**
	 * Supplies the list placed in the presenter's users field; the reference is passed on without
	 * copying.
	 */
	public final Provider<List<User>> usersProvider;

	/**
	 * A raw RecyclerView.Adapter type, so no item type is checked when it is stored.
	 */
	public final Provider<RecyclerView.Adapter> adapterProvider;

	public UserPresenterFactory(Provider<UserListModel> modelProvider, Provider<PermissionView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.appManagerProvider = appManagerProvider;
		this.applicationProvider = applicationProvider;
		this.usersProvider = usersProvider;
		this.adapterProvider = adapterProvider;
	}

	public static UserPresenterFactory create(Provider<UserListModel> modelProvider, Provider<PermissionView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
		return new UserPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
	}

	public static UserPresenter newInstance(Provider<UserListModel> modelProvider, Provider<PermissionView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
		// Only model and view reach the constructor; the other five values are set afterwards, so
		// the constructor cannot use them.
		UserPresenter result = new UserPresenter(modelProvider.get(), rootViewProvider.get());
		UserPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		// The AppManager value is stored in the presenter's router field.
		UserPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
		UserPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The list and adapter are assigned separately; any link between them depends on what
		// their providers return.
		UserPresenterMembersInjector.injectUsers(result, usersProvider.get());
		UserPresenterMembersInjector.injectAdapter(result, adapterProvider.get());
		// If any provider throws, the exception propagates and the partly filled presenter is
		// dropped.
		return result;
	}

	@Override
	public UserPresenter get() {
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
	}
}
