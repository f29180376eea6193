/*
 * Wires a ScanerCodePresenter into a ScanerCodeActivity. A Builder collects an AppComponent and a
 * ScanerCodeViewContract view, and build() refuses to continue unless both are set. The
 * constructor then runs initialize, which builds a chain of providers. Four thin adapters read the
 * repository manager, Gson, Application and RxErrorHandler from the AppComponent. The model
 * factory is fed three of them, and the presenter factory is fed the model, the view, the error
 * handler and the Application. inject asks the presenter provider for an instance and stores it on
 * the activity.
 */
package app.di.component2;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.jalderia.common.module.mvp.presenter.ScanerCodePresenter;
import com.jalderia.common.module.mvp.ui.activity.scan.ScanerCodeActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.ScanerCodeViewContract;
import app.ladder.di.model.ScanerCodeModelFactory;
import app.ladder.di.presenter.ScanerCodePresenterFactory;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPresenterComponent implements PresenterComponent {
  public ServiceProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck during initialize, so the first get() creates the model and every later
   * get() on this component returns that same model.
   */
  public Provider<ScanerCodeModel> scanerCodeModelProvider;

  public Provider<ScanerCodeViewContract> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<ScanerCodePresenter> presenterProvider;

  public DaggerPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static PresenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they are at the moment of its
   * create call. The adapters and the view provider must therefore be assigned before the model
   * and presenter factories that use them.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the factory: the model is built lazily on first request, then cached
    // for the life of this component.
    this.scanerCodeModelProvider =
        DoubleCheck.provider(
            ScanerCodeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is returned as-is on every get(); build() has already ruled
    // out null.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built last because it consumes the model, view, error-handler and Application providers
    // assigned above; the presenter is also memoized, so it is created once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ScanerCodePresenterFactory.create(
                (Provider) scanerCodeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(ScanerCodeActivity scanerCodeActivity) {
    injectScanerCodeActivity(scanerCodeActivity);
  }

  public final ScanerCodeActivity injectScanerCodeActivity(ScanerCodeActivity instance) {
    // get() on the memoized provider means injecting two activities with one component hands both
    // the same presenter and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapter that asks the AppComponent afresh on every get() and keeps no cached value of its own.
   */
  public static class ServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null from the AppComponent fails right here with a NullPointerException carrying this
      // message, instead of surfacing later inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Collects the two required inputs. The setters reject null at once, and build() rejects any
   * input never set. For example, builder().appComponent(c).build() throws IllegalStateException
   * naming ScanerCodeViewContract.
   */
  public static final class Builder implements PresenterComponent.Builder {
    public AppComponent appComponent;

    public ScanerCodeViewContract module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ScanerCodeViewContract module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PresenterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            ScanerCodeViewContract.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterComponent(this);
    }
  }
}
