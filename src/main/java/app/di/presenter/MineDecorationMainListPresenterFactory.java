/*
 * Builds MineDecorationMainListPresenter objects from a RenovationListModel, a RenovationListView,
 * an error handler and the Application. The factory only stores the four providers. get() hands
 * them to newInstance(), which constructs the presenter from the first two values and then passes
 * the other two to MineDecorationMainListPresenterMembersInjector. Each get() therefore creates a
 * new presenter and queries every provider again.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.MineDecorationMainListPresenter;

import app.mvp.contract.RenovationListModel;
import app.mvp.contract.RenovationListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDecorationMainListPresenterFactory
    implements Factory<MineDecorationMainListPresenter> {
  /**
   * The four provider fields are public and final, so other code can read them, but they cannot be
   * reassigned after construction.
   */
  public final Provider<RenovationListModel> modelProvider;

  public final Provider<RenovationListView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public MineDecorationMainListPresenterFactory(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineDecorationMainListPresenter get() {
    return newInstance(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MineDecorationMainListPresenterFactory create(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MineDecorationMainListPresenterFactory(
        modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MineDecorationMainListPresenter newInstance(
      Provider<RenovationListModel> modelProvider,
      Provider<RenovationListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The presenter exists with its model and view before the field injections run, so its
    // constructor cannot see the error handler or Application yet.
    MineDecorationMainListPresenter instance =
        new MineDecorationMainListPresenter(modelProvider.get(), rootViewProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MineDecorationMainListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
