/*
 * Writes an error handler and an Application into a ContactPropertyPresenter's fields by direct
 * assignment, with no checks. A later call replaces the earlier value.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ContactPropertyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyPresenter_MembersInjector {
  public static void injectErrorHandler(ContactPropertyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ContactPropertyPresenter instance, Application application) {
    instance.application = application;
  }
}
