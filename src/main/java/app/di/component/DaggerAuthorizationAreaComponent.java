/*
 * Wires the presenter for AuthorizationAreaActivity from an AppComponent and a DevicesListView set
 * on the Builder. build() rejects a missing input, and the constructor then runs initialize. The
 * model is made from the repository manager alone. The presenter is made from that model, the
 * fixed view and the error handler, with no Application involved. inject hands the single
 * presenter of this component to the activity.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.jalderia.rtcchat.mvp.model.AuthorizationAreaModel;
import com.jalderia.rtcchat.mvp.presenter.AuthorizationAreaPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationAreaActivity;

import app.di.model.AuthorizationAreaModelFactory;
import app.di.presenter.AuthorizationAreaPresenter_Factory;
import app.mvp.contract.DevicesListView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAuthorizationAreaComponent implements AuthorizationAreaComponent {
  /**
   * DoubleCheck memoizes it: one model per component instance, created on first demand.
   */
  public Provider<AuthorizationAreaModel> modelProvider;

  public Provider<DevicesListView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<AuthorizationAreaPresenter> presenterProvider;

  public AppManagerProvider appManagerProvider;

  public DaggerAuthorizationAreaComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthorizationAreaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required because each factory captures the provider fields as they stand; assigning
   * presenterProvider before modelProvider would hand the factory null. Construction here is lazy:
   * nothing is fetched from the AppComponent yet.
   */
  public final void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(AuthorizationAreaModelFactory.create(appManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            AuthorizationAreaPresenter_Factory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AuthorizationAreaActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() builds model and presenter on the first call only; later injects
   * through this same component reuse both.
   */
  public final AuthorizationAreaActivity injectActivity(AuthorizationAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements AuthorizationAreaComponent.Builder {
    public AppComponent appComponent;

    public DevicesListView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once rather than being stored.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DevicesListView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public AuthorizationAreaComponent build() {
      // Reached only when a setter was skipped, since the setters themselves reject null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DevicesListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationAreaComponent(this);
    }
  }

  public static class AppManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Evaluated on each get(); a null from the AppComponent becomes a NullPointerException
      // carrying this message.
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
