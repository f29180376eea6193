/*
 * Static setter that writes the RxErrorHandler into a public SelImagePresenter field after the
 * presenter is constructed.
 */
package app.ladder.di.presenter;

import com.jalderia.common.module.mvp.presenter.SelImagePresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImagePresenterInjector {
  public static void injectErrorHandler(SelImagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
