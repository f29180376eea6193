/*
 * Static setters that write an error handler, an AppManager, an Application, a list of User and a
 * RecyclerView adapter into a UserPresenter's fields; UserPresenterFactory calls them in that
 * order after construction.
 */
package app.di.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jalderia.rtcchat.mvp.model.entity.User;
import com.jalderia.rtcchat.mvp.presenter.UserPresenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterMembersInjector {
	public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider;
	}

	public static void injectAppManager(UserPresenter instance, AppManager appManagerProvider) {
		// The AppManager value is stored in router.
		instance.router = appManagerProvider;
	}

	public static void injectApplication(UserPresenter instance, Application applicationProvider) {
		instance.application = applicationProvider;
	}

	/**
	 * Stores the caller's list reference itself, so later changes made through either reference
	 * are seen by both.
	 */
	public static void injectUsers(UserPresenter instance, List<User> usersProvider) {
		instance.users = usersProvider;
	}

	/**
	 * Stores the adapter reference as passed.
	 */
	public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapterProvider) {
		instance.adapter = adapterProvider;
	}
}
