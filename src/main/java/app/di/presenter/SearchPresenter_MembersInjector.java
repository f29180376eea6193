/*
 * Writes the given RxErrorHandler into a SearchPresenter's errorHandler field, replacing any
 * previous value.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_MembersInjector {
  public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
