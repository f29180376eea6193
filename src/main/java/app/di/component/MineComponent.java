/*
 * Wires the "mine" fragment. A Builder checks for a RoomView and an AppComponent, and the
 * constructor turns them into providers. inject then gives MineFragment a presenter. This
 * component needs only two services from the AppComponent: the repository manager for the model,
 * and the error handler for the presenter. The model and presenter are each wrapped in
 * DoubleCheck, so one of each exists per component instance, and no service is fetched until the
 * first injection.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.MineModel;
import com.jalderia.rtcchat.mvp.presenter.MinePresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.MineFragment;

import app.mvp.contract.RoomView;
import app.di.model.MineModelFactory;
import app.di.presenter.MinePresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComponent implements MineComponent2 {
  /**
   * DoubleCheck-wrapped, so the model is created on the first get() and reused afterwards.
   */
  public Provider<MineModel> modelProvider;

  public Provider<RoomView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MinePresenter> presenterProvider;

  public ServiceProvider serviceProvider;

  public MineComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder; build() throws IllegalStateException unless view and appComponent were
   * both set.
   */
  public static MineComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.serviceProvider =
        new ServiceProvider(Builder.getAppComponent(builder));
    this.modelProvider = DoubleCheck.provider(MineModelFactory.create(serviceProvider));
    // The builder already refused a null view, so this provider returns that same object every
    // time.
    this.viewProvider = InstanceFactory.create(Builder.getView(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    this.presenterProvider =
        DoubleCheck.provider(MinePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets only the presenter. The first call builds the model and presenter through DoubleCheck;
   * later injections via this component reuse them.
   */
  public final MineFragment injectFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads the repository manager from the AppComponent on each get(). A null becomes a
   * NullPointerException with the message below.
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
   * Same pattern as ServiceProvider, for the error handler the presenter factory takes.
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
   * Keeps the inputs until build(). The component reads them only in its constructor, so editing
   * these public fields later changes nothing already built.
   */
  public static final class Builder implements MineComponent2.Builder {
    public RoomView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(RoomView view) {
      // Null is rejected with a NullPointerException; a repeat call overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent2 build() {
      // AppComponent is tested first, so its name appears in the message when both inputs are
      // absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RoomView.class.getCanonicalName() + " must be set");
      }
      return new MineComponent(this);
    }

    /**
     * Static accessors used by initialize to read the inputs.
     */
    public static RoomView getView(Builder builder) {
      return builder.view;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
