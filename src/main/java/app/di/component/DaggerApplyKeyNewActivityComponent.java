/*
 * Builds the object graph that gives ApplyKeyNewActivityActivity its presenter. A caller gets a
 * Builder from builder(), sets the AppComponent and the RoomApplyView, then calls build(). The
 * constructor runs initialize, which wires the providers. Providers backed by the AppComponent for
 * the repository manager, Gson and Application feed the model factory. The model, the fixed view,
 * the error handler and the Application then feed the presenter factory. inject pulls the
 * presenter and stores it on the activity.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ApplyKeyNewActivityModel;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyNewActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.google.gson.Gson;

import app.di.model.ApplyKeyNewActivityModelFactory;
import app.di.presenter.ApplyKeyNewActivityPresenterFactory;
import app.mvp.contract.RoomApplyView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerApplyKeyNewActivityComponent implements ApplyKeyNewActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later call on this
   * component returns that same object.
   */
  public Provider<ApplyKeyNewActivityModel> modelProvider;

  /**
   * Returns exactly the RoomApplyView handed to the Builder; no new view is ever made.
   */
  public Provider<RoomApplyView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Memoized the same way, so each inject through one component shares a single presenter.
   */
  public Provider<ApplyKeyNewActivityPresenter> presenterProvider;

  public AppManagerProvider appManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public DaggerApplyKeyNewActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ApplyKeyNewActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that takes it, since factories capture the
   * field values at creation time; reordering would pass null in. No get() runs here, so nothing
   * is built until the first inject.
   */
  public final void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ApplyKeyNewActivityModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ApplyKeyNewActivityPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ApplyKeyNewActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() triggers the lazy chain: presenter factory, then modelProvider, then the three
   * AppComponent-backed providers. A second activity injected through this component receives the
   * same presenter; a freshly built component yields a new one.
   */
  public final ApplyKeyNewActivityActivity injectActivity(ApplyKeyNewActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements ApplyKeyNewActivityComponent.Builder {
    public AppComponent appComponent;

    public RoomApplyView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException immediately, so a null argument fails here rather
      // than in build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(RoomApplyView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public ApplyKeyNewActivityComponent build() {
      // These checks catch a setter that was never called; both inputs are mandatory.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RoomApplyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyKeyNewActivityComponent(this);
    }
  }

  public static class AppManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Asks the AppComponent on every get() without caching; a null result throws
      // NullPointerException with this message instead of reaching the model.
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
