/*
 * Dagger factory that, on each get, wraps the activity of the PermissionView from activityProvider
 * in a new RxPermissions via AppProvidesModule.
 */
package app.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<PermissionView> activityProvider;

  public RxPermissionsFactory(Provider<PermissionView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(activityProvider);
  }

  public static RxPermissionsFactory create(Provider<PermissionView> activityProvider) {
    return new RxPermissionsFactory(activityProvider);
  }

  public static RxPermissions provideInstance(Provider<PermissionView> activityProvider) {
    return provideRxPermissionsChecked(activityProvider.get());
  }

  public static RxPermissions provideRxPermissionsChecked(PermissionView view) {
    // The module casts getActivity to FragmentActivity, so a view backed by another activity type
    // fails here with ClassCastException before the null check runs.
    return Preconditions.checkNotNull(AppProvidesModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
