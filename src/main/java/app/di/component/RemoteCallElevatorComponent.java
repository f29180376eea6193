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
import e.c.a.b.b_2;
import e.c.a.h.a.a_2;
import e.c.a.j.k_2;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the remote elevator call screen, wired the same way: a_2 supplies app-level
 * objects and the builder supplies the view.
 */
public final class RemoteCallElevatorComponent implements RemoteCallElevatorComponent2 {
  public Provider<ElevatorView> moduleProvider;

  public ApplicationProvider applicationProvider;

  public ManagerProvider managerProvider;

  public GsonProvider gsonProvider;

  public Provider<RemoteCallElevatorModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<RemoteCallElevatorPresenter> presenterProvider;

  public RemoteCallElevatorComponent(Builder builder) {
    initialize(builder);
  }

  public static RemoteCallElevatorComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: model dependencies first, then the memoized model, then the view and error
   * handler, then the presenter that uses them all.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized with DoubleCheck, so one model per component, created on first request.
    this.modelProvider =
        DoubleCheck.provider(
            RemoteCallElevatorModelFactory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // One presenter per component; the model, view, error handler and Application are passed in as
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            RemoteCallElevatorPresenterFactory.create(
                modelProvider, moduleProvider, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(RemoteCallElevatorActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injection runs through b_2.a, which receives the shared presenter.
   */
  public final RemoteCallElevatorActivity injectActivity(RemoteCallElevatorActivity instance) {
    b_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements RemoteCallElevatorComponent2.Builder {
    public a_2 appComponent;

    public ElevatorView module;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder remoteCallElevatorModule(ElevatorView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Building fails with IllegalStateException if either required input is absent.
     */
    @Override
    public RemoteCallElevatorComponent2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ElevatorView.class.getCanonicalName() + " must be set");
      }
      return new RemoteCallElevatorComponent(this);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached here, so each call asks a_2.a() again; null is turned into an exception.
     */
    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final a_2 appComponent;

    public ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final a_2 appComponent;

    public GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  public static class ManagerProvider implements Provider<k_2> {
    public final a_2 appComponent;

    public ManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      k_2 repositoryManager = Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
