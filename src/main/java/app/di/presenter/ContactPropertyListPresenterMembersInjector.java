/*
 * Sets ContactPropertyListPresenter's mErrorHandler field;
 * ContactPropertyListPresenterFactory.newInstance() calls it right after the constructor.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.ContactPropertyListPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyListPresenterMembersInjector {
  public static void injectErrorHandler(
      ContactPropertyListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
