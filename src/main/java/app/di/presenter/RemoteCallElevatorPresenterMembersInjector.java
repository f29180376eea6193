/*
 * Stores the error handler in RemoteCallElevatorPresenter's exceptionHandler field and the
 * Application in its application field. Both are plain assignments with no null checks.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RemoteCallElevatorPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteCallElevatorPresenterMembersInjector {
  public static void injectErrorHandler(
      RemoteCallElevatorPresenter instance, RxErrorHandler errorHandler) {
    instance.exceptionHandler = errorHandler;
  }

  public static void injectApplication(
      RemoteCallElevatorPresenter instance, Application application) {
    instance.application = application;
  }
}
