package app.di.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import app.mvp.contract.UserListModel;
import app.mvp.contract.PermissionView;

import com.jalderia.rtcchat.mvp.model.entity.User;
import com.jalderia.rtcchat.mvp.presenter.UserPresenter;

import e.c.a.j.f_2;

import f.d.b_2;

import h.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter with seven providers, including a user list and a RecyclerView adapter.
 */
public final class UserPresenterFactory implements b_2<UserPresenter> {
	public final a_2<UserListModel> modelProvider;

	public final a_2<PermissionView> rootViewProvider;

	public final a_2<RxErrorHandler> errorHandlerProvider;

	public final a_2<f_2> appManagerProvider;

	public final a_2<Application> applicationProvider;

	public final a_2<List<User>> usersProvider;

	public final a_2<RecyclerView.Adapter> adapterProvider;

	public UserPresenterFactory(a_2<UserListModel> modelProvider, a_2<PermissionView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<List<User>> usersProvider, a_2<RecyclerView.Adapter> adapterProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.appManagerProvider = appManagerProvider;
		this.applicationProvider = applicationProvider;
		this.usersProvider = usersProvider;
		this.adapterProvider = adapterProvider;
	}

	public static UserPresenterFactory create(a_2<UserListModel> modelProvider, a_2<PermissionView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<List<User>> usersProvider, a_2<RecyclerView.Adapter> adapterProvider) {
		return new UserPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
	}

	public static UserPresenter newInstance(a_2<UserListModel> modelProvider, a_2<PermissionView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<List<User>> usersProvider, a_2<RecyclerView.Adapter> adapterProvider) {
		// Only the model and view are constructor arguments; the other five are set as fields
		// afterwards.
		UserPresenter result = new UserPresenter(modelProvider.get(), rootViewProvider.get());
		UserPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
		// The f_2 value is stored in the presenter's router field.
		UserPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
		UserPresenterMembersInjector.injectApplication(result, applicationProvider.get());
		// The list instance the provider returns is stored as is, so the presenter and any other
		// holder of that list see the same contents.
		UserPresenterMembersInjector.injectUsers(result, usersProvider.get());
		// The adapter is stored as a raw RecyclerView.Adapter, not a typed one.
		UserPresenterMembersInjector.injectAdapter(result, adapterProvider.get());
		return result;
	}

	@Override
	public UserPresenter get() {
		// Each get() calls every provider again, so a new list or adapter appears only if those
		// providers make one.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
	}
}
