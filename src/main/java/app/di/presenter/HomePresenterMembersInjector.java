package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.HomePresenter;

import f.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only the presenter's errorHandler field, after the presenter has been built.
 */
public final class HomePresenterMembersInjector implements b_2<HomePresenter> {
  public static void injectErrorHandler(
      HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
