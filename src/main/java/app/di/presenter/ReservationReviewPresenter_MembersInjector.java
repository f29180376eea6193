/*
 * Sets the two fields of ReservationReviewPresenter that its constructor does not take. The
 * factory calls both static setters after construction, and injectMembers is empty.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReservationReviewPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationReviewPresenter_MembersInjector implements MembersInjector<ReservationReviewPresenter> {
  // Fields are set through the static inject methods called by the factory.
  @Override
  public void injectMembers(ReservationReviewPresenter instance) {
  }

  public static void injectErrorHandler(ReservationReviewPresenter instance, RxErrorHandler errorHandler) {
    // This is a direct write, so mErrorHandler must stay public because the presenter is in
    // another package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ReservationReviewPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
