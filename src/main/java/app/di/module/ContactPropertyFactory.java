/*
 * Dagger factory that takes a ContactPropertyListModel from modelProvider, attaches it to the
 * module, and returns that same model. Each get asks the provider again.
 */
package app.di.module;

import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactPropertyFactory implements Factory<ContactPropertyListModel> {
  public final ContactPropertyModule module;
  /**
   * The provider is called on every get, so whether callers share one model depends on what this
   * provider returns.
   */
  public final Provider<ContactPropertyListModel> modelProvider;

  public ContactPropertyFactory(ContactPropertyModule module, Provider<ContactPropertyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContactPropertyListModel get() {
    return provideInstance(module, modelProvider);
  }

  public static ContactPropertyFactory create(ContactPropertyModule module, Provider<ContactPropertyListModel> modelProvider) {
    return new ContactPropertyFactory(module, modelProvider);
  }

  public static ContactPropertyListModel provideInstance(ContactPropertyModule module, Provider<ContactPropertyListModel> modelProvider) {
    return provideContactPropertyList(module, modelProvider.get());
  }

  public static ContactPropertyListModel provideContactPropertyList(ContactPropertyModule instance, ContactPropertyListModel model) {
    // attachModel runs before the null check, so the module receives the model even when it is
    // null, and only then does the check throw.
    instance.attachModel(model);
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }
}
