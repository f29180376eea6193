/*
 * Builds ReservationReviewPresenter instances in two stages. First, a VisitsApprovalModel and a
 * VisitsApprovalView from the providers go to the constructor. Then
 * ReservationReviewPresenter_MembersInjector writes the RxErrorHandler into mErrorHandler and the
 * Application into mApplication. get() repeats both stages for every request, and create only
 * stores the providers for later.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReservationReviewPresenter;

import app.mvp.contract.VisitsApprovalModel;
import app.mvp.contract.VisitsApprovalView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReservationReviewPresenter_Factory implements Factory<ReservationReviewPresenter> {
  public final Provider<VisitsApprovalModel> modelProvider;

  /**
   * Supplies the VisitsApprovalView passed as the second constructor argument.
   */
  public final Provider<VisitsApprovalView> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Read only during the second stage, after the presenter exists.
   */
  public final Provider<Application> applicationProvider;

  public ReservationReviewPresenter_Factory(
      Provider<VisitsApprovalModel> modelProvider,
      Provider<VisitsApprovalView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReservationReviewPresenter get() {
    // Every call yields a fresh presenter and asks all four providers again.
    return provideInstance(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReservationReviewPresenter_Factory create(
      Provider<VisitsApprovalModel> modelProvider,
      Provider<VisitsApprovalView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ReservationReviewPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider);
  }

  public static ReservationReviewPresenter provideInstance(
      Provider<VisitsApprovalModel> modelProvider,
      Provider<VisitsApprovalView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    ReservationReviewPresenter instance = new ReservationReviewPresenter(modelProvider.get(), repositoryProvider.get());
    // Both injections run after construction, so the constructor must not rely on mErrorHandler or
    // mApplication.
    ReservationReviewPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Both setters are plain field writes, so swapping these two lines changes nothing.
    ReservationReviewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
