/*
 * Builds the presenter for MinePassCredentialsActivity and injects it. The Builder holds an
 * AppComponent and a RegisterView until build() confirms both are set. initialize then wraps four
 * AppComponent accessors in providers. The repository manager, Gson and Application feed a single
 * cached model. The model, view, error handler and Application feed a single cached presenter.
 * injectMinePassCredentialsActivity writes that presenter into mPresenter, so every activity
 * injected by one component instance shares it.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MinePassCredentialsModel;
import com.jalderia.rtcchat.mvp.presenter.MinePassCredentialsPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.google.gson.Gson;

import app.di.model.MinePassCredentialsModelFactory;
import app.di.presenter.MinePassCredentialsPresenter_Factory;
import app.mvp.contract.RegisterView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePassCredentialsComponent implements MinePassCredentialsComponent2 {
  public RepositoryManagerProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * DoubleCheck wrapper: the model is created on the first presenter build and reused afterwards.
   */
  public Provider<MinePassCredentialsModel> modelProvider;

  public Provider<RegisterView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MinePassCredentialsPresenter> presenterProvider;

  public MinePassCredentialsComponent(Builder builder) {

    initialize(builder);
  }

  public static MinePassCredentialsComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: the three AppComponent providers come before the model,
   * and the model, view and error handler come before the presenter. Reordering would hand null
   * fields to a factory.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MinePassCredentialsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The Application provider is passed here as well as to the model factory, so both receive the
    // same AppComponent.application() value.
    this.presenterProvider =
        DoubleCheck.provider(
            MinePassCredentialsPresenter_Factory.create(
                (Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void injectMinePassCredentialsActivity(MinePassCredentialsActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() builds the presenter on the first call only; a second activity
   * injected here receives that same presenter.
   */
  public final MinePassCredentialsActivity injectActivity(MinePassCredentialsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements MinePassCredentialsComponent2.Builder {
    public AppComponent appComponent;

    public RegisterView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the view after a null check. A null argument throws immediately instead of surfacing
     * at build().
     */
    @Override
    public Builder module(RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MinePassCredentialsComponent2 build() {
      // The AppComponent check runs first, so with both inputs unset the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegisterView.class.getCanonicalName() + " must be set");
      }
      return new MinePassCredentialsComponent(this);
    }
  }

  /**
   * Fetches repositoryManager() from AppComponent on every get() without caching. A null return
   * throws NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup, here for Gson, which only the model factory consumes.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup for the Application, which is shared by the model factory and the
   * presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup for the RxErrorHandler, which only the presenter factory receives.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
