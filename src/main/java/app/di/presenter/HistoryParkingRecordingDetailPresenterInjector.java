/*
 * Static setters that complete a HistoryParkingRecordingDetailActivityPresenter after
 * construction, writing the RxErrorHandler into its errorHandler field and the Application into
 * its application field; each call overwrites whatever value was there.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryParkingRecordingDetailPresenterInjector {
  public static void injectErrorHandler(HistoryParkingRecordingDetailActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(HistoryParkingRecordingDetailActivityPresenter instance,
      Application application) {
    instance.application = application;
  }
}
