/*
 * Wires the ID card certification screen. AppComponent accessors are wrapped in provider classes,
 * and those feed a memoized model built from the repository manager, Gson and Application. A
 * memoized presenter is then built from that model, the IdCardView, the RxErrorHandler and
 * Application. The Builder needs both the AppComponent and the view before build succeeds. The
 * model and presenter are only created when injectActivity first asks for the presenter.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.IdCardCertificationModel;
import com.jalderia.rtcchat.mvp.presenter.IdCardCertificationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.IdCardCertificationActivity;
import com.google.gson.Gson;

import app.di.model.IdCardCertificationModelFactory;
import app.di.presenter.IdCardCertificationPresenterFactory;
import app.mvp.contract.IdCardView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that wires the ID card certification screen: app-level dependencies come
 * from AppComponent and the view comes from the builder.
 */
public final class IdCardCertificationComponent implements IdCardCertificationComponent2 {
  /**
   * Holds the view given to Builder.module; get always returns that instance.
   */
  public Provider<IdCardView> moduleProvider;

  public ApplicationProvider applicationProvider;

  public ManagerProvider managerProvider;

  public GsonProvider gsonProvider;

  /**
   * Memoized, so it is built once per component and reused by the presenter.
   */
  public Provider<IdCardCertificationModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * One presenter per component instance, so repeated injection from the same component shares it.
   */
  public Provider<IdCardCertificationPresenter> presenterProvider;

  public IdCardCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static IdCardCertificationComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them; reversing the order would pass
   * null fields into create. Only wrappers are built here, and no AppComponent accessor is called.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            IdCardCertificationModelFactory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The raw cast bypasses the generic check on the model argument. The four arguments follow the
    // factory's create parameter order, which differs from the field declaration order above.
    this.presenterProvider =
        DoubleCheck.provider(
            IdCardCertificationPresenterFactory.create(
                (Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider));
  }

  /**
   * Delegates; the returned instance is ignored because injection works by side effect.
   */
  @Override
  public void inject(IdCardCertificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Hands the presenter to BaseActivity_MembersInjector.injectMPresenter for the activity; the first call here builds the presenter and,
   * through it, the model.
   */
  public final IdCardCertificationActivity injectActivity(IdCardCertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Builder whose view setter is named module. Null is rejected at each setter call; a missing
   * value is rejected at build.
   */
  public static final class Builder implements IdCardCertificationComponent2.Builder {
    public AppComponent appComponent;

    public IdCardView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(IdCardView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public IdCardCertificationComponent2 build() {
      // Example: setting only module(...) and calling build throws IllegalStateException with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when appComponent is present; the message uses IdCardView's canonical name.
      if (module == null) {
        throw new IllegalStateException(IdCardView.class.getCanonicalName() + " must be set");
      }
      return new IdCardCertificationComponent(this);
    }
  }

  /**
   * Not cached: each get asks AppComponent.application() again. The DoubleCheck wrappers limit
   * this to the first model and presenter creation.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Passed to the presenter only; the model has no error handler dependency.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Model-only dependency; null from AppComponent.gson() fails fast with the shared message.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class ManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The model receives IRepositoryManager from here; like the other providers, null from AppComponent.repositoryManager() fails fast.
     */
    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
