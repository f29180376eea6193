package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AccordingTypeShowMessageActivityModel;
import com.jalderia.rtcchat.mvp.presenter.AccordingTypeShowMessageActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.google.gson.Gson;

import app.di.model.AccordingTypeShowMessageActivityModelFactory;
import app.di.presenter.AccordingTypeShowMessageActivityPresenterFactory;
import app.mvp.contract.BroadcastListView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import e.c.a.b.b_2;
import e.c.a.h.a.a_2;
import e.c.a.i.i.c_2;
import e.c.a.j.f_2;
import e.c.a.j.k_2;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the typed message screen; its presenter also takes an image loader and an f_2 from
 * the app component.
 */
public final class AccordingTypeShowMessageComponent2 implements AccordingTypeShowMessageComponent {
  public Provider<BroadcastListView> moduleProvider;

  public ApplicationProvider applicationProvider;

  public ManagerProvider managerProvider;

  public GsonProvider gsonProvider;

  public Provider<AccordingTypeShowMessageActivityModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public ConfigProvider configProvider;

  public Provider<AccordingTypeShowMessageActivityPresenter> presenterProvider;

  public AccordingTypeShowMessageComponent2(Builder builder) {
    initialize(builder);
  }

  public static AccordingTypeShowMessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider the presenter factory needs is assigned before that factory is created;
   * reordering would pass null providers.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Only the model is built from the repository manager, Gson and Application; the image loader
    // and config go to the presenter.
    this.modelProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageActivityModelFactory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    // Argument order must match the presenter factory's create signature, since several inputs are
    // plain providers of different types.
    this.presenterProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageActivityPresenterFactory.create(
                modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                configProvider));
  }

  @Override
  public void inject(AccordingTypeShowMessageActivity activity) {
    injectAccordingTypeShowMessageActivity(activity);
  }

  /**
   * Sets the memoized presenter on the activity through b_2.a and returns the same activity.
   */
  public final AccordingTypeShowMessageActivity injectAccordingTypeShowMessageActivity(
      AccordingTypeShowMessageActivity instance) {
    b_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements AccordingTypeShowMessageComponent.Builder {
    public a_2 appComponent;

    public BroadcastListView module;

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BroadcastListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both inputs must be set, otherwise IllegalStateException names the missing type.
     */
    @Override
    public AccordingTypeShowMessageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BroadcastListView.class.getCanonicalName() + " must be set");
      }
      return new AccordingTypeShowMessageComponent2(this);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final a_2 appComponent;

    public ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  public static class ConfigProvider implements Provider<f_2> {
    public final a_2 appComponent;

    public ConfigProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Supplies f_2 from a_2.f(); a null return throws instead of reaching the presenter.
     */
    @Override
    public f_2 get() {
      f_2 appManager = Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
      return appManager;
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

  public static class ImageLoaderProvider implements Provider<c_2> {
    public final a_2 appComponent;

    public ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The image loader is fetched from a_2.d() on each call and null is rejected.
     */
    @Override
    public c_2 get() {
      c_2 imageLoader = Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class ManagerProvider implements Provider<k_2> {
    public final a_2 appComponent;

    public ManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Repository manager for the model; fetched from a_2.h() on each call.
     */
    @Override
    public k_2 get() {
      k_2 repositoryManager = Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
