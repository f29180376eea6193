/*
 * Builds the dependencies for AuthorizationSuccessActivity and hands the activity its presenter.
 * The builder must receive an AppComponent and a TenantBaseView before build() succeeds.
 * initialize then turns the AppComponent into providers for the repository manager and the
 * RxErrorHandler. The model is built from the repository manager, and the presenter from the
 * model, the view and the error handler. Nothing is constructed until inject first asks for the
 * presenter. Model and presenter are then cached, so every activity injected through one component
 * instance gets the same presenter.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.AuthorizationSuccessModel;
import com.jalderia.rtcchat.mvp.presenter.AuthorizationSuccessPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationSuccessActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.TenantBaseView;
import app.di.model.AuthorizationSuccessModelFactory;
import app.di.presenter.AuthorizationSuccessPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizationSuccessComponent2 implements AuthorizationSuccessComponent {
  /**
   * Holds the repository-manager provider built from the AppComponent, not the AppComponent
   * itself; the model factory reads from it.
   */
  private ApiServiceProvider appComponent;
  private Provider<AuthorizationSuccessModel> model;
  private Provider<TenantBaseView> viewProvider;
  private RxErrorHandlerProvider errorHandlerProvider;
  private Provider<AuthorizationSuccessPresenter> presenter;

  private AuthorizationSuccessComponent2(Builder builder) {

    initialize(builder);
  }

  public static AuthorizationSuccessComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = new ApiServiceProvider(builder.appComponent);
    // DoubleCheck caches the result, so at most one model is built per component instance.
    this.model = DoubleCheck.provider(AuthorizationSuccessModelFactory.create(appComponent));
    // get() always returns the exact view object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // This provider is not cached, so each get() calls rxErrorHandler() on the AppComponent again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This is assigned last because the factory takes the model, view and error-handler providers,
    // which must already be set here.
    this.presenter =
        DoubleCheck.provider(
            AuthorizationSuccessPresenterFactory.create(
                (Provider) model, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(AuthorizationSuccessActivity activity) {
    injectActivity(activity);
  }

  private AuthorizationSuccessActivity injectActivity(AuthorizationSuccessActivity instance) {
    // The first call creates the presenter through the factory, and later calls return that same
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements AuthorizationSuccessComponent.Builder {
    private AppComponent appComponent;
    private TenantBaseView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TenantBaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthorizationSuccessComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called. For example, build() after only appComponent(...) throws IllegalStateException
      // naming TenantBaseView.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(TenantBaseView.class.getCanonicalName() + " must be set");
      }
      return new AuthorizationSuccessComponent2(this);
    }
  }

  private static class ApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with a NullPointerException carrying this message
      // instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
