/*
 * Wires the video-chat activity. A Builder requires an ActionView and an AppComponent, and the
 * constructor turns them into providers. inject gives RtcChatVideoActivity its presenter. Only two
 * AppComponent services are used: the repository manager feeds the model, and the error handler
 * feeds the presenter along with the model and view. DoubleCheck keeps one model and one presenter
 * per component instance. The adapters defer every AppComponent call until a get(), so nothing is
 * read before the first injection.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.RtcChatVideoModel;
import com.jalderia.rtcchat.mvp.presenter.RtcChatVideoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcChatVideoActivity;

import app.mvp.contract.ActionView;
import app.di.model.RtcChatVideoModelFactory;
import app.di.presenter.RtcChatVideoPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcChatVideoComponent implements RtcChatVideoComponent2 {
  /**
   * Created on its first get() through DoubleCheck, then the same model object is returned for
   * this component.
   */
  public Provider<RtcChatVideoModel> modelProvider;

  /**
   * Returns the view object given to the builder.
   */
  public Provider<ActionView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<RtcChatVideoPresenter> presenterProvider;

  public ServiceProvider serviceProvider;

  public RtcChatVideoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder; both setters must be called before build(), or it throws
   * IllegalStateException.
   */
  public static RtcChatVideoComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.serviceProvider =
        new ServiceProvider(Builder.getAppComponent(builder));
    this.modelProvider =
        DoubleCheck.provider(RtcChatVideoModelFactory.create(serviceProvider));
    // The builder has already rejected a null view, so this provider returns that same object on
    // every get().
    this.viewProvider = InstanceFactory.create(Builder.getView(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    this.presenterProvider =
        DoubleCheck.provider(RtcChatVideoPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RtcChatVideoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only the presenter is set on the activity. The first call makes DoubleCheck create the model
   * and presenter; further injections through this same component receive that presenter again.
   */
  public final RtcChatVideoActivity injectActivity(RtcChatVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Looks up the repository manager in the AppComponent on each get(). A null result becomes a
   * NullPointerException with the message below instead of entering the model.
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
   * Same pattern as ServiceProvider, for the error handler the presenter needs.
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
   * Holds the inputs until build(). They are read only in the component's constructor, so altering
   * these public fields later does not reach an existing component.
   */
  public static final class Builder implements RtcChatVideoComponent2.Builder {
    public ActionView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(ActionView view) {
      // A null view fails here with a NullPointerException; a later call replaces the stored one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RtcChatVideoComponent2 build() {
      // AppComponent is checked first, so with both inputs missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActionView.class.getCanonicalName() + " must be set");
      }
      return new RtcChatVideoComponent(this);
    }

    /**
     * Static accessors used by initialize to read the inputs.
     */
    public static ActionView getView(Builder builder) {
      return builder.view;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
