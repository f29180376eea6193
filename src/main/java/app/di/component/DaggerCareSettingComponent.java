/*
 * Wires the care-setting screen. The Builder collects an AppComponent and a ViewBase, initialize
 * links a chain of providers, and inject stores the resulting presenter on the activity. The
 * repository manager, Gson, Application, RxErrorHandler and ImageLoader are read from the
 * AppComponent only when a provider's get runs, not while the component is built. Model and
 * presenter are wrapped in DoubleCheck, so one component instance creates each at most once and
 * reuses it afterwards. initialize runs inside the constructor, so a component returned by build
 * is ready for inject.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.CareSettingModel;
import com.jalderia.rtcchat.mvp.presenter.CareSettingPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.care.CareSettingActivity;
import com.google.gson.Gson;

import app.di.model.CareSettingModelFactory;
import app.di.presenter.CareSettingPresenterFactory;
import app.mvp.contract.ViewBase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerCareSettingComponent implements CareSettingComponent {
  /**
   * Asks the AppComponent for the repository manager on each get; only the model factory consumes
   * it, together with gsonProvider and applicationProvider.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<CareSettingModel> modelProvider;

  public Provider<ViewBase> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public GsonProvider gsonProvider;

  /**
   * Supplies the ImageLoader from the AppComponent; in this component only the presenter factory
   * receives it.
   */
  public CareSettingProvider imageLoaderProvider;

  public ApplicationProvider applicationProvider;

  public Provider<CareSettingPresenter> presenterProvider;

  /**
   * Returns a fresh Builder; setAppComponent and setView must both be called before build
   * succeeds.
   */
  public static CareSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same activity for chaining. Two activities injected through one component get the
   * identical presenter, because presenterProvider is memoised by DoubleCheck.
   */
  public final CareSettingActivity injectCareSettingActivity(
      CareSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,presenterProvider.get());
    return instance;
  }

  /**
   * The builder's fields are read once here, so changing the Builder afterwards does not affect
   * this component.
   */
  public DaggerCareSettingComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Order matters: each factory captures the provider fields as they are when it is created. A
   * factory created before one of its providers is assigned would receive null, so the
   * AppComponent-backed providers come first, then the model, the view and the remaining
   * providers, and the presenter last.
   */
  public final void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck memoises the model: the factory runs on the first get, and every later get
    // returns that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            CareSettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the view already given to the Builder as a provider that always returns that object.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new CareSettingProvider(builder.appComponent);
    // The presenter factory gets the model provider rather than a model, so the model is built
    // only when the presenter is first requested.
    this.presenterProvider =
        DoubleCheck.provider(
            CareSettingPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CareSettingActivity settingActivity) {
    injectCareSettingActivity(settingActivity);
  }

  /**
   * Each setter throws NullPointerException from Preconditions.checkNotNull on null and returns
   * this for chaining.
   */
  public static final class Builder implements CareSettingComponent.Builder {
    public AppComponent appComponent;

    public ViewBase module;

    public Builder() {}

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ViewBase appComponent) {
      this.module = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CareSettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ViewBase.class.getCanonicalName() + " must be set");
      }
      return new DaggerCareSettingComponent(this);
    }
  }

  /**
   * This provider does not cache: every get calls appComponent.repositoryManager() again and
   * throws NullPointerException with this message if the result is null.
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

  public static class CareSettingProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public CareSettingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
