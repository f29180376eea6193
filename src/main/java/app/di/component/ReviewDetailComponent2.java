/*
 * Supplies ReviewDetailActivity with its presenter. The builder requires an AppComponent and a
 * VisitsApprovalView2. initialize splits the AppComponent into forwarding providers for the
 * repository manager, Gson, the Application and the RxErrorHandler. The model is built from the
 * repository manager, Gson and Application. The presenter combines the model, the view, the error
 * handler and the Application. Both are created lazily when inject first runs, then kept for the
 * life of this component, so every activity injected through it shares one presenter.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ReviewDetailModel;
import com.jalderia.rtcchat.mvp.presenter.ReviewDetailPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReviewDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.VisitsApprovalView2;
import app.di.model.ReviewDetailModelFactory;
import app.di.presenter.ReviewDetailPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewDetailComponent2 implements ReviewDetailComponent {
  /**
   * These adapter fields each forward one AppComponent accessor on every call and store no result.
   */
  private ApiServiceProvider apiServiceProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<ReviewDetailModel> model;
  private Provider<VisitsApprovalView2> view;
  private RxErrorHandlerProvider errorHandlerProvider;
  private Provider<ReviewDetailPresenter> presenter;

  private ReviewDetailComponent2(Builder builder) {

    initialize(builder);
  }

  public static ReviewDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // A single Application provider serves both the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck limits this to one model per component instance, built on first request.
    this.model =
        DoubleCheck.provider(
            ReviewDetailModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    // get() always returns the view object the builder was given.
    this.view = InstanceFactory.create(builder.view);
    // This provider is uncached, so each get() reads rxErrorHandler() from the AppComponent again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The provider fields it takes must be assigned first. Caching means all injections through
    // this component receive the same presenter.
    this.presenter =
        DoubleCheck.provider(
            ReviewDetailPresenterFactory.create(
                (Provider) model, view, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ReviewDetailActivity activity) {
    injectActivity(activity);
  }

  private ReviewDetailActivity injectActivity(ReviewDetailActivity instance) {
    // This sets the activity's presenter through the framework's members injector. The first call
    // triggers building the model and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements ReviewDetailComponent.Builder {
    private AppComponent appComponent;
    private VisitsApprovalView2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VisitsApprovalView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ReviewDetailComponent build() {
      // The setters reject null, so a null here means a setter was skipped. For example, calling
      // only view(...) and then build() throws IllegalStateException naming AppComponent.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(VisitsApprovalView2.class.getCanonicalName() + " must be set");
      }
      return new ReviewDetailComponent2(this);
    }
  }

  private static class ApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from the AppComponent fails here the same way.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is read on each get(), and a null result throws.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This provider is queried fresh on every call, and a null handler throws.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
