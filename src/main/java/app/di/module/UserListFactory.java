/*
 * Dagger factory for an empty user list. It holds no state besides INSTANCE, so create hands out
 * that one shared instance.
 */
package app.di.module;

import com.jalderia.rtcchat.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserListFactory implements Factory<List<User>> {
  public static final UserListFactory INSTANCE = new UserListFactory();

  @Override
  public List<User> get() {
    // Each get still returns a new empty ArrayList, so callers never share a list through this
    // factory.
    return provideInstance();
  }

  public static UserListFactory create() {
    return INSTANCE;
  }

  public static List<User> provideInstance() {
    return provideUserListChecked();
  }

  public static List<User> provideUserListChecked() {
    return Preconditions.checkNotNull(AppProvidesModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
