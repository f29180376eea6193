/*
 * Supplies CallLadderFragment with its presenter. The builder requires an AppComponent and an
 * ElevatorQrView. initialize splits the AppComponent into four forwarding providers: repository
 * manager, Gson, Application and RxErrorHandler. The model is built from the first three. The
 * presenter is built from the model, the view, the error handler and the Application. Both are
 * created lazily on the first inject and cached for the life of this component, so repeated
 * injections share one presenter.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.CallLadderModel;
import com.jalderia.rtcchat.mvp.presenter.CallLadderPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.CallLadderFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.ElevatorQrView;
import app.di.model.CallLadderModelFactory;
import app.di.presenter.CallLadderPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CallLadderComponent2 implements CallLadderComponent {
  /**
   * Each of these adapter fields forwards to one AppComponent accessor on every get() and caches
   * nothing itself.
   */
  private ApiServiceProvider apiServiceProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<CallLadderModel> model;
  private Provider<ElevatorQrView> view;
  private RxErrorHandlerProvider errorHandlerProvider;
  private Provider<CallLadderPresenter> presenter;

  private CallLadderComponent2(Builder builder) {

    initialize(builder);
  }

  public static CallLadderComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // This one Application provider is passed to both the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is wrapped in DoubleCheck, so at most one model is built per component instance
    // however often it is requested.
    this.model =
        DoubleCheck.provider(
            CallLadderModelFactory.create(apiServiceProvider, gsonProvider, applicationProvider));
    // get() hands back the same view instance that was given to the builder.
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This is assigned after the provider fields it takes are set. Caching means each inject
    // receives the same presenter object.
    this.presenter =
        DoubleCheck.provider(
            CallLadderPresenterFactory.create(
                (Provider) model, view, errorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CallLadderFragment fragment) {
    injectFragment(fragment);
  }

  private CallLadderFragment injectFragment(CallLadderFragment instance) {
    // Sets the fragment's presenter through the framework's members injector. The first call here
    // is what triggers building the model and presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements CallLadderComponent.Builder {
    private AppComponent appComponent;
    private ElevatorQrView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ElevatorQrView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CallLadderComponent build() {
      // The setters throw on null, so a null here means the setter was never called. Either
      // missing input stops build() with IllegalStateException naming the missing type.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(ElevatorQrView.class.getCanonicalName() + " must be set");
      }
      return new CallLadderComponent2(this);
    }
  }

  private static class ApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() raises a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is fetched from the AppComponent on each get(), and a null result throws.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This provider is not cached, so the AppComponent is queried on every call.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
