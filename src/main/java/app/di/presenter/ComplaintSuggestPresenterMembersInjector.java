/*
 * Writes the error handler and Application into ComplaintSuggestPresenter's errorHandler and
 * application fields. Each setter is independent, so callers may run them in any order once the
 * instance exists.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ComplaintSuggestPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintSuggestPresenterMembersInjector {
  public static void injectErrorHandler(
      ComplaintSuggestPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ComplaintSuggestPresenter instance, Application application) {
    instance.application = application;
  }
}
