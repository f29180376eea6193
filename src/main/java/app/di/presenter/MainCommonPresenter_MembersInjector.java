package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MainCommonPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * injectMembers does nothing; the error handler is set only by the static method called from the
 * factory.
 */
public final class MainCommonPresenter_MembersInjector implements MembersInjector<MainCommonPresenter> {
  // Fields are set through the static inject methods called by the factory.
  @Override
  public void injectMembers(MainCommonPresenter instance) {
  }

  /**
   * Writes the field directly, so the presenter's errorHandler field must stay accessible from
   * this package.
   */
  public static void injectErrorHandler(MainCommonPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
