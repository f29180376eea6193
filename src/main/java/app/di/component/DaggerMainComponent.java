/*
 * Provides MainActivity with its presenter, built from an AppComponent and a CommunityView
 * supplied through the Builder. initialize links the repository-manager provider to the model
 * factory. The model, view and error-handler providers then go to the presenter factory. Both
 * model and presenter are cached per component. inject sets the presenter on the activity.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.jalderia.rtcchat.mvp.model.MainModel;
import com.jalderia.rtcchat.mvp.presenter.MainPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainActivity;

import app.di.model.MainModelFactory;
import app.di.presenter.MainPresenterFactory;
import app.mvp.contract.CommunityView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Held behind DoubleCheck, so the model is created once per component, on first use.
   */
  public Provider<MainModel> modelProvider;

  public Provider<CommunityView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MainPresenter> presenterProvider;

  public AppManagerProvider appManagerProvider;

  public DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before the factories that take them, because each factory stores what it
   * is given at this moment. Nothing is resolved from the AppComponent here; all lookups wait for
   * the first get().
   */
  public final void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MainModelFactory.create((Provider) appManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() resolves the whole chain; repeated injects through one component share one
   * presenter and one model.
   */
  public final MainActivity injectActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements MainComponent.Builder {
    public AppComponent appComponent;

    public CommunityView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException immediately instead of deferring the failure to
      // build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(CommunityView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // Catches an input that was never set; both are required to construct the component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommunityView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  public static class AppManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Not cached: the AppComponent is asked on each call, and a null answer throws
      // NullPointerException with this message.
      return checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
