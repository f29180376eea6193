/*
 * Wires the remote elevator call activity. The Builder takes an AppComponent and an ElevatorView,
 * and provider classes forward AppComponent accessors. A memoized model is built from the
 * repository manager, Gson and Application, then a memoized presenter from that model, the view,
 * the RxErrorHandler and Application. Both are created on the first injectActivity call and reused
 * afterwards for this component instance. build refuses to run unless both inputs are set.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.RemoteCallElevatorModel;
import com.jalderia.rtcchat.mvp.presenter.RemoteCallElevatorPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.laddercontrol.RemoteCallElevatorActivity;
import com.google.gson.Gson;

import app.di.model.RemoteCallElevatorModelFactory;
import app.di.presenter.RemoteCallElevatorPresenterFactory;
import app.mvp.contract.ElevatorView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the remote elevator call screen, wired the same way: AppComponent supplies app-level
 * objects and the builder supplies the view.
 */
public final class RemoteCallElevatorComponent implements RemoteCallElevatorComponent2 {
  /**
   * Wraps the ElevatorView from Builder.remoteCallElevatorModule; get returns that same object.
   */
  public Provider<ElevatorView> moduleProvider;

  /**
   * Shared by both factories, so model and presenter draw Application from the same wrapper.
   */
  public ApplicationProvider applicationProvider;

  public ManagerProvider managerProvider;

  public GsonProvider gsonProvider;

  public Provider<RemoteCallElevatorModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * One presenter per component instance; every injected activity from this component shares it.
   */
  public Provider<RemoteCallElevatorPresenter> presenterProvider;

  public RemoteCallElevatorComponent(Builder builder) {
    initialize(builder);
  }

  public static RemoteCallElevatorComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory call that captures it; reordering would pass null
   * into create. No AppComponent accessor is called during this method.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized model, created only when the presenter factory first needs it.
    this.modelProvider =
        DoubleCheck.provider(
            RemoteCallElevatorModelFactory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The raw cast skips generic checking of the model argument. The arguments are matched by
    // position: model, view, error handler, Application.
    this.presenterProvider =
        DoubleCheck.provider(
            RemoteCallElevatorPresenterFactory.create(
                (Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider));
  }

  /**
   * Delegates and ignores the returned activity; the presenter is set as a side effect.
   */
  @Override
  public void inject(RemoteCallElevatorActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injection runs through BaseActivity_MembersInjector.injectMPresenter, which receives the shared presenter.
   */
  public final RemoteCallElevatorActivity injectActivity(RemoteCallElevatorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The view setter is named remoteCallElevatorModule. Null is rejected at each setter, and a
   * missing input is rejected at build.
   */
  public static final class Builder implements RemoteCallElevatorComponent2.Builder {
    public AppComponent appComponent;

    public ElevatorView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder remoteCallElevatorModule(ElevatorView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RemoteCallElevatorComponent2 build() {
      // Example: build with only the view set throws "com.jess.arms.di.component.AppComponent must
      // be set"; with both missing, this check wins.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ElevatorView.class.getCanonicalName() + " must be set");
      }
      return new RemoteCallElevatorComponent(this);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached here, so each call asks AppComponent.application() again; null is turned into an exception.
     */
    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Presenter-only dependency; the model factory does not take an error handler.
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
   * Consumed by the model factory only.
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

  /**
   * Repository manager for the model; null from AppComponent.repositoryManager() throws the shared
   * message instead of reaching the model.
   */
  public static class ManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
