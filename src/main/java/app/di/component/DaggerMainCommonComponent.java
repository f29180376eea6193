/*
 * Assembles the presenter for MainCommonActivity from an AppComponent and a DoorOpenView. The view
 * is kept in the Builder's dependency field. build() verifies both inputs are present, and
 * initialize chains the repository-manager provider into the model and then into the presenter.
 * The presenter also takes the view and the error handler. inject stores the presenter on the
 * activity.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.jalderia.rtcchat.mvp.model.MainCommonModel;
import com.jalderia.rtcchat.mvp.presenter.MainCommonPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;

import app.di.model.MainCommonModelFactory;
import app.di.presenter.MainCommonPresenter_Factory;
import app.mvp.contract.DoorOpenView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainCommonComponent implements MainCommonComponent {
  /**
   * One model per component: DoubleCheck caches the first instance it creates.
   */
  public Provider<MainCommonModel> modelProvider;

  /**
   * Always yields the DoorOpenView given to setDependency.
   */
  public Provider<DoorOpenView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MainCommonPresenter> presenterProvider;

  public AppManagerProvider appManagerProvider;

  public DaggerMainCommonComponent(Builder builder) {
    initialize(builder);
  }

  public static MainCommonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them, since each factory keeps the
   * field values it receives; swapping lines would leave it holding null. No object beyond the
   * providers is built until inject runs.
   */
  public final void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(MainCommonModelFactory.create((Provider) appManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.dependency);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MainCommonPresenter_Factory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MainCommonActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the model and then the presenter; every later inject through this
   * component gets that same presenter.
   */
  public final MainCommonActivity injectActivity(MainCommonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements MainCommonComponent.Builder {
    public AppComponent appComponent;

    public DoorOpenView dependency;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setDependency(DoorOpenView dependency) {
      // Null is refused here with NullPointerException, so build() only ever sees an unset field,
      // never a null-set one.
      this.dependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public MainCommonComponent build() {
      // Both the AppComponent and the view must be set before building.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(DoorOpenView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainCommonComponent(this);
    }
  }

  public static class AppManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Re-queries the AppComponent each time; null is turned into a NullPointerException with
      // this message.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
