/*
 * Static helpers that finish a ComplaintOpinionReplyPresenter after construction, writing the
 * RxErrorHandler into its rxErrorHandler field and the Application into its application field;
 * ComplaintOpinionReplyPresenterFactory calls both, in that order.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionReplyPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionReplyPresenterInjector {
  public static void injectErrorHandler(ComplaintOpinionReplyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ComplaintOpinionReplyPresenter instance,
      Application application) {
    instance.application = application;
  }
}
