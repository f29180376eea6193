/*
 * Stores the given RxErrorHandler into an IdCardPresenter's errorHandler field, replacing any
 * value already there.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.IdCardPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 身份证-presenter-模块
 */
public final class IdCardPresenter_MembersInjector {
  public static void injectErrorHandler(IdCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
