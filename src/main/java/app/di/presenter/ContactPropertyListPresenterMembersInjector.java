package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ContactPropertyListPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only the errorHandler field; the presenter's other inputs come through its constructor.
 */
public final class ContactPropertyListPresenterMembersInjector
    implements b_2<ContactPropertyListPresenter> {
  public static void injectErrorHandler(
      ContactPropertyListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
