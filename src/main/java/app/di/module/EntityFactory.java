/*
 * Dagger factory whose get returns the repository held by ContactPropertyModule, read through
 * getRepository on each call. It takes no providers; the module instance alone supplies the value.
 */
package app.di.module;

import app.mvp.contract.ContactPropertyListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityFactory implements Factory<ContactPropertyListRepository> {
  public final ContactPropertyModule module;

  public EntityFactory(ContactPropertyModule module) {
    this.module = module;
  }

  @Override
  public ContactPropertyListRepository get() {
    return provideInstance(module);
  }

  public static EntityFactory create(ContactPropertyModule module) {
    return new EntityFactory(module);
  }

  public static ContactPropertyListRepository provideInstance(ContactPropertyModule module) {
    return provideEntity(module);
  }

  public static ContactPropertyListRepository provideEntity(ContactPropertyModule instance) {
    // A null repository makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
