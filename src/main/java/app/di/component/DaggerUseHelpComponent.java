/*
 * Supplies UseHelpActivity with its presenter, built from objects the AppComponent exposes. The
 * Builder must be given an AppComponent and a UseHelpView, and build() throws if either is
 * missing. initialize wraps the repository manager, Gson and Application in providers, builds one
 * cached model from them, then one cached presenter from the model, view, error handler and the
 * same Application provider. inject passes that presenter to BaseActivity_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.UseHelpModel;
import com.jalderia.rtcchat.mvp.presenter.UseHelpPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.UseHelpView;
import app.di.model.UseHelpModelFactory;
import app.di.presenter.UseHelpPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final   class DaggerUseHelpComponent implements UseHelpComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  /**
   * Shared by the model and presenter factories; each get() asks the AppComponent again.
   */
  public ApplicationProvider applicationProvider;

  /**
   * DoubleCheck caches the first model built, so all later get() calls on this component return
   * it.
   */
  public Provider<UseHelpModel> useHelpModel;

  public Provider<UseHelpView> view;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<UseHelpPresenter> presenter;

  public DaggerUseHelpComponent(Builder builder) {
    initialize(builder);
  }

  public static UseHelpComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UseHelpActivity useHelpActivity) {
    injectActivity(useHelpActivity);
  }

  public final UseHelpActivity injectActivity(UseHelpActivity instance) {
    // The first presenter.get() constructs the presenter; further inject calls on this component
    // hand out that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Steps follow dependency order: a factory reads each provider field when it is called, so
   * creating it before its providers would pass null. The presenter is last because it needs the
   * model, view, error handler and Application providers.
   */
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.useHelpModel = DoubleCheck.provider(UseHelpModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenter = DoubleCheck.provider(UseHelpPresenterFactory.create((Provider) useHelpModel, view, errorHandlerProvider, applicationProvider));
  }

  public static final class Builder implements UseHelpComponent.Builder {
    public AppComponent appComponent;

    public UseHelpView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(UseHelpView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppComponent first if both are missing; the setters
     * already reject null, so only a never-called setter leaves a field null.
     */
    @Override
    public UseHelpComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UseHelpView.class.getCanonicalName() + " must be set");
      }
      return new DaggerUseHelpComponent(this);
    }
  }

  /**
   * Re-reads the repository manager from the AppComponent on every get(); a null result throws
   * NullPointerException with the shown message.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same lookup for the Gson that only the model factory receives.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same lookup for the Application, handed to both the model and presenter factories.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same lookup for the RxErrorHandler, used only by the presenter factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
