/*
 * Builds the presenter graph for ReservationReviewActivity from an AppComponent and a
 * VisitsApprovalView, which the Builder stores as dependency. The model is made from providers for
 * the repository manager, Gson and Application, all read from the AppComponent. The presenter
 * takes the model, the view, the error handler and the same Application provider. inject places
 * the one per-component presenter on the activity.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ReservationReviewModel;
import com.jalderia.rtcchat.mvp.presenter.ReservationReviewPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationReviewActivity;
import com.google.gson.Gson;

import app.di.model.ReservationReviewModelFactory;
import app.di.presenter.ReservationReviewPresenter_Factory;
import app.mvp.contract.VisitsApprovalView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReservationReviewComponent implements ReservationReviewComponent {
  /**
   * DoubleCheck caches the first model built, so this component never creates a second.
   */
  public Provider<ReservationReviewModel> modelProvider;

  /**
   * Returns the exact VisitsApprovalView passed to setDependency.
   */
  public Provider<VisitsApprovalView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached like the model, so every inject on this component shares one presenter.
   */
  public Provider<ReservationReviewPresenter> presenterProvider;

  public AppManagerProvider appManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public DaggerReservationReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static ReservationReviewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent-backed providers are created first because the model factory captures them.
   * The model provider must exist before the presenter factory captures it, or that factory would
   * hold null. applicationProvider is shared by both factories. No instance is built until the
   * first get().
   */
  public final void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ReservationReviewModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ReservationReviewPresenter_Factory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ReservationReviewActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call resolves presenter, model and the AppComponent lookups; later calls through
   * this component reuse them.
   */
  public final ReservationReviewActivity injectActivity(ReservationReviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements ReservationReviewComponent.Builder {
    public AppComponent appComponent;

    public VisitsApprovalView dependency;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException at once, so build() need only detect a skipped
      // call.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setDependency(VisitsApprovalView dependency) {
      // Same immediate null rejection as appComponent, applied to the view.
      this.dependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public ReservationReviewComponent build() {
      // Both inputs are mandatory; a missing one stops construction with IllegalStateException
      // naming its type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(VisitsApprovalView.class.getCanonicalName() + " must be set");
      }
      return new DaggerReservationReviewComponent(this);
    }
  }

  public static class AppManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Fetched fresh from the AppComponent on each get(); null becomes a NullPointerException
      // with this message.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same per-call lookup and null check as the repository manager, applied to the shared Gson.
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application reaches both the model and the presenter factories through this one
      // provider.
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
