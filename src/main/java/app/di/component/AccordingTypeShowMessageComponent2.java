/*
 * Builds the object graph for AccordingTypeShowMessageActivity. The Builder collects an
 * AppComponent and a BroadcastListView, and initialize wraps each AppComponent accessor in a small
 * Provider class. Those providers feed a memoized model, built from the repository manager, Gson
 * and Application, and then a memoized presenter, built from that model, the view, the
 * RxErrorHandler, Application, ImageLoader and AppManager. Nothing is created until inject first
 * asks for the presenter. Both builder inputs must be set before build, or it throws.
 */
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
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the typed message screen; its presenter also takes an image loader and an AppManager from
 * the app component.
 */
public final class AccordingTypeShowMessageComponent2 implements AccordingTypeShowMessageComponent {
  /**
   * Wraps the object passed to Builder.view, so every get returns that same view.
   */
  public Provider<BroadcastListView> moduleProvider;

  /**
   * Shared by the model and presenter factories, so both see the same AppComponent.application()
   * source.
   */
  public ApplicationProvider applicationProvider;

  public ManagerProvider managerProvider;

  public GsonProvider gsonProvider;

  public Provider<AccordingTypeShowMessageActivityModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public ImageLoaderProvider imageLoaderProvider;

  public ConfigProvider configProvider;

  /**
   * DoubleCheck-wrapped, so there is one presenter per component instance, and every inject call
   * on this component receives that same object.
   */
  public Provider<AccordingTypeShowMessageActivityPresenter> presenterProvider;

  public AccordingTypeShowMessageComponent2(Builder builder) {
    initialize(builder);
  }

  public static AccordingTypeShowMessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field must be assigned before the factory call that reads
   * it, because the factories receive the field values as they stand at that moment. Moving a
   * provider below its consumer would hand the factory null. No AppComponent accessor is called
   * yet; only the wrappers are made.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes, so the model factory runs at most once. That happens on the first get,
    // which the presenter factory triggers when it builds the presenter.
    this.modelProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageActivityModelFactory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    // The raw Provider cast switches off the compiler's generic check on the model argument, so a
    // type mismatch there would show only at runtime. The arguments are matched by position to the
    // factory's create parameters, so reordering them changes which dependency lands where.
    this.presenterProvider =
        DoubleCheck.provider(
            AccordingTypeShowMessageActivityPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                configProvider));
  }

  /**
   * Delegates and discards the returned activity; the presenter is set as a side effect.
   */
  @Override
  public void inject(AccordingTypeShowMessageActivity activity) {
    injectAccordingTypeShowMessageActivity(activity);
  }

  /**
   * Sets the memoized presenter on the activity through BaseActivity_MembersInjector.injectMPresenter and returns the same activity.
   */
  public final AccordingTypeShowMessageActivity injectAccordingTypeShowMessageActivity(
      AccordingTypeShowMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once through
   * Preconditions.checkNotNull, and build rejects any input that was never set.
   */
  public static final class Builder implements AccordingTypeShowMessageComponent.Builder {
    public AppComponent appComponent;

    public BroadcastListView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BroadcastListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccordingTypeShowMessageComponent build() {
      // Example: calling only view(...) and then build fails here with the message
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Checked after appComponent, so when both are missing only the AppComponent message is
      // reported.
      if (module == null) {
        throw new IllegalStateException(BroadcastListView.class.getCanonicalName() + " must be set");
      }
      return new AccordingTypeShowMessageComponent2(this);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and forwards get to one accessor without caching.
   * Memoizing happens only in the DoubleCheck wrappers, so in practice each accessor is read once
   * per component, when the model or presenter is first built.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Named configProvider in the component but supplies AppManager, which is passed to the
   * presenter as its last argument.
   */
  public static class ConfigProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Supplies AppManager from AppComponent.appManager(); a null return throws instead of reaching the presenter.
     */
    @Override
    public AppManager get() {
      AppManager appManager = Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Used by the presenter only; the model factory does not receive an error handler.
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
   * Feeds only the model factory; the presenter never receives Gson directly.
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
   * Presenter-only dependency; its get is the fifth argument the presenter factory receives.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The image loader is fetched from AppComponent.imageLoader() on each call and null is rejected.
     */
    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  public static class ManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Repository manager for the model; fetched from AppComponent.repositoryManager() on each call.
     */
    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
