/*
 * Supplies ContactPropertyListPresenter objects through Dagger's Factory contract. It keeps three
 * providers and resolves them only inside newInstance(), which get() calls each time, so every
 * get() builds a separate presenter. The model and a ContactPropertyListRepository go to the
 * constructor, with the repository in the view position. The error handler is set afterwards
 * through ContactPropertyListPresenterMembersInjector, and no Application is involved.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ContactPropertyListPresenter;

import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;
import app.mvp.contract.ContactPropertyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyListPresenterFactory
    implements Factory<ContactPropertyListPresenter> {
  public final Provider<ContactPropertyListModel> modelProvider;

  /**
   * Typed as ContactPropertyListRepository although it fills the rootView slot; its value becomes
   * the presenter's second constructor argument.
   */
  public final Provider<ContactPropertyListRepository> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ContactPropertyListPresenterFactory(
      Provider<ContactPropertyListModel> modelProvider,
      Provider<ContactPropertyListRepository> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ContactPropertyListPresenter get() {
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ContactPropertyListPresenterFactory create(
      Provider<ContactPropertyListModel> modelProvider,
      Provider<ContactPropertyListRepository> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ContactPropertyListPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ContactPropertyListPresenter newInstance(
      Provider<ContactPropertyListModel> modelProvider,
      Provider<ContactPropertyListRepository> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    ContactPropertyListPresenter instance =
        new ContactPropertyListPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so while the constructor executes, the error-handler field still
    // holds whatever construction left in it.
    ContactPropertyListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }
}
