/*
 * Declares what a component must offer: inject takes an AccordingTypeShowMessageActivity, and the
 * nested Builder collects a BroadcastListView and an AppComponent before build().
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ContactPropertyModel;
import com.jalderia.rtcchat.mvp.presenter.ContactPropertyPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyActivity;
import com.google.gson.Gson;

import app.mvp.contract.ResidentialView;
import app.di.model.ContactPropertyModelFactory;
import app.di.presenter.ContactPropertyPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPropertyComponent implements ContactPropertyComponent2 {
  /**
   * Through DoubleCheck, the first get() builds the model and every later get() on this component
   * returns that same object.
   */
  public Provider<ContactPropertyModel> modelProvider;

  /**
   * Yields the single view instance the builder received.
   */
  public Provider<ResidentialView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public ApplicationProvider applicationProvider;

  public Provider<ContactPropertyPresenter> presenterProvider;

  public ServiceProvider serviceProvider;

  public GsonProvider gsonProvider;

  public ContactPropertyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; build() throws IllegalStateException unless both view and
   * appComponent were set first.
   */
  public static ContactPropertyComponent2.ContactPropertyComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields it is given at this moment.
   * The three AppComponent adapters must be assigned before the model provider, and the model,
   * view and error-handler providers before the presenter provider, or the factories would receive
   * null fields.
   */
  public final void initialize(final Builder builder) {
    this.serviceProvider =
        new ServiceProvider(Builder.getAppComponent(builder));
    this.gsonProvider =
        new GsonProvider(Builder.getAppComponent(builder));
    this.applicationProvider =
        new ApplicationProvider(Builder.getAppComponent(builder));
    this.modelProvider =
        DoubleCheck.provider(ContactPropertyModelFactory.create(serviceProvider, gsonProvider, applicationProvider));
    // The view was already checked non-null by the builder, so this provider returns that same
    // object on every get().
    this.viewProvider = InstanceFactory.create(Builder.getView(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    // The presenter is cached too.
    this.presenterProvider =
        DoubleCheck.provider(ContactPropertyPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ContactPropertyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets only the presenter on the activity. The first call makes DoubleCheck build the model and
   * presenter, pulling services from the AppComponent; later injections through this component
   * reuse that presenter.
   */
  public final ContactPropertyActivity injectActivity(ContactPropertyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent again on each get(). A null result becomes a NullPointerException
   * carrying the message below instead of reaching the model.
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
   * Same pattern as ServiceProvider, for the shared Gson instance.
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
   * Same pattern as ServiceProvider, for the Application; both the model and the presenter
   * factories use it.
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
   * Same pattern as ServiceProvider, for the error handler the presenter factory needs.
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
   * Holds the two inputs until build(). The component reads them only in its constructor, so
   * changing these public fields afterwards does not affect a component already built.
   */
  public static final class Builder implements ContactPropertyComponent2.ContactPropertyComponentBuilder {
    public ResidentialView view;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder view(ResidentialView view) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactPropertyComponent2 build() {
      // AppComponent is checked first, so when neither input was set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ResidentialView.class.getCanonicalName() + " must be set");
      }
      return new ContactPropertyComponent(this);
    }

    /**
     * Static accessors that initialize uses to read the collected inputs.
     */
    public static ResidentialView getView(Builder builder) {
      return builder.view;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
