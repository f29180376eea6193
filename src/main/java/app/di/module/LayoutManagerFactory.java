/*
 * Dagger factory that turns the PermissionView from activityProvider into a two-column
 * GridLayoutManager through AppProvidesModule. Each get asks the provider for the view and builds
 * a new layout manager, so two calls never share an instance.
 */
package app.di.module;

import android.support.v7.widget.RecyclerView;

import app.mvp.contract.PermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<PermissionView> activityProvider;

  public LayoutManagerFactory(Provider<PermissionView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(activityProvider);
  }

  public static LayoutManagerFactory create(Provider<PermissionView> activityProvider) {
    return new LayoutManagerFactory(activityProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<PermissionView> activityProvider) {
    return provideLayoutManagerChecked(activityProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManagerChecked(PermissionView view) {
    // The grid uses the view's activity as its context, and the null check throws with this
    // message if the module returns null.
    return Preconditions.checkNotNull(AppProvidesModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
