/*
 * Copies three dependencies into a UserActivity's fields: a permission helper, a RecyclerView
 * layout manager and an adapter. injectMembers asks each provider for one value per call and hands
 * it to the matching static setter, in the order permissions, layout manager, adapter. The static
 * setters can also be called alone to fill a single field.
 */
package app.injection.activity;

import android.support.v7.widget.RecyclerView;

import com.jalderia.rtcchat.mvp.ui.activity.UserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivityMembersInjector implements MembersInjector<UserActivity> {
  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public UserActivityMembersInjector(
      Provider<RxPermissions> permissionsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.permissionsProvider = permissionsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a fresh or a shared
    // instance depends on how the provider is bound.
    injectPermissions(instance, permissionsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPermissions(UserActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectLayoutManager(UserActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
