/*
 * Wires the scan-to-open-door activity. A Builder checks for a ScanCodeView and an AppComponent,
 * and the constructor turns them into providers. inject gives ScanOpenDoorActivity its presenter.
 * The model is built from the repository manager, Gson and Application; the presenter is built
 * from the model, view, error handler and Application. Both are cached by DoubleCheck, one per
 * component instance. Four adapters each fetch one AppComponent service lazily on get() and throw
 * if it is null, so no service is touched until the first injection.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanOpenDoorModel;
import com.jalderia.rtcchat.mvp.presenter.ScanOpenDoorPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanOpenDoorActivity;
import com.google.gson.Gson;

import app.mvp.contract.ScanCodeView;
import app.di.model.ScanOpenDoorModelFactory;
import app.di.presenter.ScanOpenDoorPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanOpenDoorComponent implements ScanOpenDoorComponent2 {
  /**
   * DoubleCheck-wrapped: the model is built on the first get() and that object is reused
   * afterwards.
   */
  public Provider<ScanOpenDoorModel> modelProvider;

  /**
   * Returns the exact view object the builder received.
   */
  public Provider<ScanCodeView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ApplicationProvider applicationProvider;

  public Provider<ScanOpenDoorPresenter> presenterProvider;

  public ServiceProvider serviceProvider;

  public GsonProvider gsonProvider;

  public ScanOpenDoorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder; build() throws IllegalStateException unless view and appComponent were
   * both supplied.
   */
  public static ScanOpenDoorComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.serviceProvider =
        new ServiceProvider(Builder.getAppComponent(builder));
    this.gsonProvider =
        new GsonProvider(Builder.getAppComponent(builder));
    this.applicationProvider =
        new ApplicationProvider(Builder.getAppComponent(builder));
    this.modelProvider =
        DoubleCheck.provider(ScanOpenDoorModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The builder already rejected a null view, so this provider returns that same object on every
    // get().
    this.viewProvider = InstanceFactory.create(Builder.getView(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    // The model provider is passed as a raw Provider; that cast raises the unchecked warning
    // suppressed on initialize.
    this.presenterProvider =
        DoubleCheck.provider(ScanOpenDoorPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ScanOpenDoorActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets only the presenter on the activity. The first call makes DoubleCheck construct model and
   * presenter from AppComponent services; later injections through this component reuse that
   * presenter.
   */
  public final ScanOpenDoorActivity injectActivity(ScanOpenDoorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Requests the repository manager from the AppComponent on each get(). A null result turns into
   * a NullPointerException with the message below rather than a null dependency.
   */
  public static class ServiceProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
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
   * Same pattern as ServiceProvider, supplying Gson to the model factory.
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
   * Same pattern as ServiceProvider, supplying the Application to both the model and the presenter
   * factories.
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
   * Same pattern as ServiceProvider, supplying the error handler to the presenter factory.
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

  /**
   * Stores the two inputs until build(). The component reads them only in its constructor, so
   * later writes to these public fields leave a built component untouched.
   */
  public static final class Builder implements ScanOpenDoorComponent2.Builder {
    public ScanCodeView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(ScanCodeView view) {
      // Fails immediately with a NullPointerException on null; calling again keeps only the newest
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanOpenDoorComponent2 build() {
      // AppComponent is checked before the view, so when both are unset the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ScanCodeView.class.getCanonicalName() + " must be set");
      }
      return new ScanOpenDoorComponent(this);
    }

    /**
     * Static accessors through which initialize reads the builder's inputs.
     */
    public static ScanCodeView getView(Builder builder) {
      return builder.view;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
