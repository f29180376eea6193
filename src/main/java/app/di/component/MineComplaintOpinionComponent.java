/*
 * Wires the complaint-and-opinion fragment. A Builder checks that a ComplaintView and an
 * AppComponent were supplied, and the constructor turns them into providers. inject then sets a
 * presenter on MineComplaintOpinionFragment. The model draws on the repository manager, Gson and
 * Application; the presenter draws on that model, the view, the error handler and Application.
 * Both are wrapped in DoubleCheck, so one instance of each exists per component. The four adapters
 * query the AppComponent lazily on each get() and throw if it hands back null, so no service is
 * read until the first injection.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MineComplaintOpinionModel;
import com.jalderia.rtcchat.mvp.presenter.MineComplaintOpinionPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;
import com.google.gson.Gson;

import app.mvp.contract.ComplaintView;
import app.di.model.MineComplaintOpinionModelFactory;
import app.di.presenter.MineComplaintOpinionPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComplaintOpinionComponent implements MineComplaintOpinionComponent2 {
  /**
   * DoubleCheck-wrapped: built on its first get(), then the same model object is returned for the
   * life of this component.
   */
  public Provider<MineComplaintOpinionModel> modelProvider;

  /**
   * Returns the exact view object passed to the builder.
   */
  public Provider<ComplaintView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ApplicationProvider applicationProvider;

  public Provider<MineComplaintOpinionPresenter> presenterProvider;

  public ServiceProvider serviceProvider;

  public GsonProvider gsonProvider;

  public MineComplaintOpinionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set view and appComponent on the returned Builder, then call build(), which
   * throws IllegalStateException if either is missing.
   */
  public static MineComplaintOpinionComponent2.Builder builder() {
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
        DoubleCheck.provider(MineComplaintOpinionModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The builder has already rejected a null view, so this provider returns that same object on
    // every get().
    this.viewProvider = InstanceFactory.create(Builder.getView(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    // The raw Provider cast passes the model provider untyped; the @SuppressWarnings above
    // silences the unchecked warning the cast raises.
    this.presenterProvider =
        DoubleCheck.provider(MineComplaintOpinionPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(MineComplaintOpinionFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter is set on the fragment. The first call makes DoubleCheck construct model
   * and presenter, pulling services from the AppComponent; later injections through the same
   * component get that same presenter.
   */
  public final MineComplaintOpinionFragment injectFragment(MineComplaintOpinionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fetches the repository manager from the AppComponent on every get(). A null there becomes a
   * NullPointerException with the message below rather than a null dependency.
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
   * Stores the two inputs until build(). The component copies them out only in its constructor, so
   * later writes to these public fields leave a built component unchanged.
   */
  public static final class Builder implements MineComplaintOpinionComponent2.Builder {
    public ComplaintView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(ComplaintView view) {
      // Throws NullPointerException immediately on null; calling twice keeps the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComplaintOpinionComponent2 build() {
      // AppComponent is checked before the view, so when both are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ComplaintView.class.getCanonicalName() + " must be set");
      }
      return new MineComplaintOpinionComponent(this);
    }

    /**
     * Static accessors through which initialize reads the builder's inputs.
     */
    public static ComplaintView getView(Builder builder) {
      return builder.view;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
