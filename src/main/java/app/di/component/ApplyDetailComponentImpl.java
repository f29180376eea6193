/*
 * Builds the object graph that gives ApplyDetailActivity its presenter. The Builder gathers an
 * AppComponent and a RenovationStatusView, build() refuses to go on unless both are set, and the
 * constructor runs initialize to link the providers. Four nested providers read the repository
 * manager, Gson, Application and RxErrorHandler from the AppComponent on every get(), and fail on
 * null. The model and presenter factories are wrapped in DoubleCheck, so inject creates them on
 * first use and reuses them afterwards for this component.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ApplyDetailModel;
import com.jalderia.rtcchat.mvp.presenter.ApplyDetailPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.ApplyDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.RenovationStatusView;
import app.di.model.ApplyDetailModelFactory;
import app.di.presenter.ApplyDetailPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailComponentImpl implements ApplyDetailComponent {
  public GsonProvider gsonProvider;

  public AppManagerProvider appManagerProvider;

  public Provider<ApplyDetailModel> applyDetailModelProvider;

  public Provider<RenovationStatusView> moduleProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Memoized presenter source built from applyDetailModelProvider, moduleProvider,
   * rxErrorHandlerProvider and applicationProvider, so all of those must be assigned before it is
   * created.
   */
  public Provider<ApplyDetailPresenter> presenterProvider;

  public ApplyDetailComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ApplyDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: each provider is assigned before the factory that takes it, so
   * moving the model or presenter assignment above its inputs would hand the factory a null
   * provider.
   */
  public final void initialize(final Builder builder) {

    // model and presenter are created once per component
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first instance the factory returns and hands it back on every later
    // get(), locking so concurrent callers share one model.
    this.applyDetailModelProvider =
        DoubleCheck.provider(ApplyDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view given to the Builder; build() has already checked that it is not null.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ApplyDetailPresenter_Factory.create(
                (Provider) applyDetailModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ApplyDetailActivity activity) {
    injectApplyDetailActivity(activity);
  }

  public final ApplyDetailActivity injectApplyDetailActivity(ApplyDetailActivity instance) {
    // The first get() constructs the presenter; injecting again through this component reuses that
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; the setters throw NullPointerException on null at once, while build()
   * throws IllegalStateException for anything never set.
   */
  public static final class Builder implements ApplyDetailComponent.Builder {
    public AppComponent appComponent;

    public RenovationStatusView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public Builder view(RenovationStatusView module) {
      setModule(module);
      return this;

    }

    public Builder setModule(RenovationStatusView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ApplyDetailComponent build() {
      // The message uses the canonical name, e.g. "com.jess.arms.di.component.AppComponent must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RenovationStatusView.class.getCanonicalName() + " must be set");
      }
      return new ApplyDetailComponentImpl(this);
    }
  }

  /**
   * Each get() asks the AppComponent afresh and caches nothing itself; a null answer becomes a
   * NullPointerException carrying the message below. The three providers that follow work the same
   * way.
   */
  public static class AppManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
