/*
 * Dagger factory that builds a RecyclerView adapter. get takes a user list from listProvider,
 * passes it to AppProvidesModule.provideAdapter, and rejects a null result, so each call builds a
 * new adapter.
 */
package app.di.module;

import android.support.v7.widget.RecyclerView;

import com.jalderia.rtcchat.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<RecyclerView.Adapter> {
  public final Provider<List<User>> listProvider;

  public AdapterFactory(Provider<List<User>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static AdapterFactory create(Provider<List<User>> listProvider) {
    return new AdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<User>> listProvider) {
    return provideAdapterChecked(listProvider.get());
  }

  public static RecyclerView.Adapter provideAdapterChecked(List<User> list) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(AppProvidesModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
