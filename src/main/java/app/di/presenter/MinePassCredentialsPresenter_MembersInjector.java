/*
 * Assigns an error handler and an Application straight into a MinePassCredentialsPresenter.
 * MinePassCredentialsPresenter_Factory invokes both, in that order, right after constructing the
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MinePassCredentialsPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的通行证
 */
public final class MinePassCredentialsPresenter_MembersInjector {
  public static void injectErrorHandler(MinePassCredentialsPresenter instance,
      RxErrorHandler errorHandler) {
    // Overwrites any prior value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MinePassCredentialsPresenter instance,
      Application application) {
    instance.application = application;
  }
}
