/*
 * Assigns the errorHandler and application fields of TenantAuthorizationPresenter. The factory
 * calls both static setters after constructing the presenter, while injectMembers leaves the
 * instance untouched.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.TenantAuthorizationPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationPresenter_MembersInjector implements MembersInjector<TenantAuthorizationPresenter> {
  // Fields are set through the static inject methods called by the factory.
  @Override
  public void injectMembers(TenantAuthorizationPresenter instance) {
  }

  public static void injectErrorHandler(TenantAuthorizationPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain field write, so errorHandler must stay public because the presenter lives in
    // another package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TenantAuthorizationPresenter instance, Application application) {
    instance.application = application;
  }
}
