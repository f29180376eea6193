/*
 * Assembles the presenter for ApplyKeyActivity from an AppComponent and an ApplyKeyView. The
 * Builder records both, build() rejects a missing one, and initialize links two
 * AppComponent-backed providers for the repository manager and the RxErrorHandler with the view
 * into memoized model and presenter providers. inject then puts the shared presenter into the
 * activity through BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.ApplyKeyModel;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.ApplyKeyView;
import app.di.model.ApplyKeyModelFactory;
import app.di.presenter.ApplyKeyPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyKeyComponentImpl implements ApplyKeyComponent {
  public AppManagerProvider appManagerProvider;

  public Provider<ApplyKeyModel> applyKeyModelProvider;

  public Provider<ApplyKeyView> moduleProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<ApplyKeyPresenter> presenterProvider;

  public ApplyKeyComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ApplyKeyComponent.ApplyKeyComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the model provider needs appManagerProvider, and the
   * presenter factory needs the model, view and error-handler providers, so each must already be
   * set.
   */
  public final void initialize(final Builder builder) {

    // model and presenter are created once per component
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model built and returns it on later calls.
    this.applyKeyModelProvider = DoubleCheck.provider(ApplyKeyModelFactory.create(appManagerProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ApplyKeyPresenter_Factory.create(
                (Provider) applyKeyModelProvider, moduleProvider, errorHandlerProvider));
  }

  @Override
  public void inject(ApplyKeyActivity activity) {
    injectApplyKeyActivity(activity);
  }

  public final ApplyKeyActivity injectApplyKeyActivity(ApplyKeyActivity instance) {
    // The first get() builds the presenter; later injections through this component receive that
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The interface methods setAppComponent and setDependency delegate to setAppComponent8 and
   * setModule, which reject null with NullPointerException; build() then reports any input never
   * set with IllegalStateException.
   */
  public static final class Builder implements ApplyKeyComponent.ApplyKeyComponentBuilder {
    public AppComponent appComponent;

    public ApplyKeyView module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      setAppComponent8(appComponent);
      return this;
    }

    @Override 
    public Builder setDependency(ApplyKeyView module) {
      setModule(module);
      return this;

    }

    public Builder setModule(ApplyKeyView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent8(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ApplyKeyComponent build() {
      // For example, an unset AppComponent yields "com.jess.arms.di.component.AppComponent must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ApplyKeyView.class.getCanonicalName() + " must be set");
      }
      return new ApplyKeyComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get() without caching; a null
   * result throws NullPointerException with the given message.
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
   * Same pattern as AppManagerProvider, but for the RxErrorHandler.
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
