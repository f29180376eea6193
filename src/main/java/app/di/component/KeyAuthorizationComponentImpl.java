/*
 * Supplies KeyAuthorizationActivity with its presenter. The Builder takes an AppComponent and a
 * KeyAuthorizationView, build() checks both, and initialize wires a repository-manager provider
 * into a memoized model provider, then combines that with the view and an RxErrorHandler provider
 * into a memoized presenter provider. The entry point here is injectActivity, which passes the
 * presenter to BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.KeyAuthorizationModel;
import com.jalderia.rtcchat.mvp.presenter.KeyAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.KeyAuthorizationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.KeyAuthorizationView;
import app.di.model.KeyAuthorizationModelFactory;
import app.di.presenter.KeyAuthorizationPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KeyAuthorizationComponentImpl implements KeyAuthorizationComponent {
  public AppManagerProvider appManagerProvider;

  public Provider<KeyAuthorizationModel> keyAuthorizationModelProvider;

  public Provider<KeyAuthorizationView> moduleProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<KeyAuthorizationPresenter> keyAuthorizationPresenterProvider;

  public KeyAuthorizationComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static KeyAuthorizationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before anything that consumes it: appManagerProvider before the model
   * factory, and the model, view and error-handler providers before the presenter factory.
   */
  public final void initialize(final Builder builder) {

    // model and presenter are created once per component
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck so the first model built is cached and returned to every later
    // caller.
    this.keyAuthorizationModelProvider =
        DoubleCheck.provider(KeyAuthorizationModelFactory.create(appManagerProvider));
    // The view stored by the Builder; build() has ensured it is non-null.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.keyAuthorizationPresenterProvider =
        DoubleCheck.provider(
            KeyAuthorizationPresenter_Factory.create(
                (Provider) keyAuthorizationModelProvider, moduleProvider, errorHandlerProvider));
  }

  @Override
  public void injectActivity(KeyAuthorizationActivity activity) {
    injectKeyAuthorizationActivity(activity);
  }

  public final KeyAuthorizationActivity injectKeyAuthorizationActivity(
      KeyAuthorizationActivity instance) {
    // The first get() creates the presenter, and every later injection through this component
    // reuses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, keyAuthorizationPresenterProvider.get());
    return instance;
  }

  /**
   * appComponent and view delegate to setAppComponent and setModule, which throw
   * NullPointerException on null; build() throws IllegalStateException if either was never set.
   */
  public static final class Builder implements KeyAuthorizationComponent.Builder {
    public AppComponent appComponent;

    public KeyAuthorizationView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override 
    public Builder view(KeyAuthorizationView module) {
      setModule(module);
      return this;

    }

    public Builder setModule(KeyAuthorizationView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public KeyAuthorizationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // For example, a missing view produces the message with KeyAuthorizationView's canonical
      // name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(KeyAuthorizationView.class.getCanonicalName() + " must be set");
      }
      return new KeyAuthorizationComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get(), with no caching; null makes
   * checkNotNull throw NullPointerException.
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

  /**
   * Same pattern, returning the AppComponent's RxErrorHandler.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
