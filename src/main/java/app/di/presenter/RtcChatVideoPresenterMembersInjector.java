/*
 * Sets RtcChatVideoPresenter's errorHandler field after construction; this is the factory's only
 * injection after the constructor.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.RtcChatVideoPresenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoPresenterMembersInjector {
  public static void injectErrorHandler(
      RtcChatVideoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
