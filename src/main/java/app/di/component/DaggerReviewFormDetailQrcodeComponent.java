/*
 * Wires the QR-code review detail screen. The Builder takes an AppComponent and a
 * RenovationStatusView2, initialize links AppComponent-backed providers to the model and presenter
 * factories, and inject places the presenter on the activity. The repository manager, Gson,
 * Application and RxErrorHandler are read from the AppComponent only when a provider's get is
 * called. DoubleCheck makes model and presenter single per component instance, so repeated inject
 * calls share one presenter.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ReviewFormDetailQrcodeModel;
import com.jalderia.rtcchat.mvp.presenter.ReviewFormDetailQrcodePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ReviewFormDetailQrcodeActivity;
import com.google.gson.Gson;

import app.di.model.ReviewFormDetailQrcodeModelFactory;
import app.di.presenter.ReviewFormDetailQrcodePresenterFactory;
import app.mvp.contract.RenovationStatusView2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 二维码审核中页面
 */
@SuppressWarnings("all")
public final class DaggerReviewFormDetailQrcodeComponent implements ReviewFormDetailQrcodeComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoised model; its factory draws on the repository manager, Gson and Application providers.
   */
  public Provider<ReviewFormDetailQrcodeModel> modelProvider;

  /**
   * Always yields the RenovationStatusView2 passed to the Builder.
   */
  public Provider<RenovationStatusView2> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public Provider<ReviewFormDetailQrcodePresenter> presenterProvider;

  /**
   * Returns an empty Builder; appComponent and view must both be supplied before build.
   */
  public static ReviewFormDetailQrcodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first call creates the model and presenter through the scoped providers, and later calls
   * reuse them; the presenter is assigned by BaseActivity_MembersInjector.
   */
  public final ReviewFormDetailQrcodeActivity injectReviewFormDetailQrcodeActivity(
      ReviewFormDetailQrcodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  public DaggerReviewFormDetailQrcodeComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Called only from the constructor. Providers are assigned before any factory that captures
   * them, so no factory receives a null field.
   */
  public final void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The factory is wrapped, not called: no model exists until presenterProvider first asks for
    // it.
    this.modelProvider =
        DoubleCheck.provider(
            ReviewFormDetailQrcodeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the model, view, error-handler and Application providers;
    // applicationProvider is the same instance the model factory received.
    this.presenterProvider =
        DoubleCheck.provider(
            ReviewFormDetailQrcodePresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ReviewFormDetailQrcodeActivity activity) {
    injectReviewFormDetailQrcodeActivity(activity);
  }

  /**
   * Setters fail fast with NullPointerException on null and return this; missing values surface
   * only in build.
   */
  public static final class Builder implements ReviewFormDetailQrcodeComponent.Builder {
    public AppComponent appComponent;

    public RenovationStatusView2 module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RenovationStatusView2 appComponent) {
      this.module = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReviewFormDetailQrcodeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RenovationStatusView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewFormDetailQrcodeComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get and throws NullPointerException if it
   * returns null.
   */
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories; each get asks the AppComponent again.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
