package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.RemoteCallElevatorPresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the errorHandler and application fields after the presenter has been built.
 */
public final class RemoteCallElevatorPresenterMembersInjector
    implements b_2<RemoteCallElevatorPresenter> {
  public static void injectErrorHandler(
      RemoteCallElevatorPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any value already held, so a second call replaces the first.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      RemoteCallElevatorPresenter instance, Application application) {
    instance.application = application;
  }
}
