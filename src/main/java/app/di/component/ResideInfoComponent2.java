/*
 * Wires ResideInfoFragment to its presenter. The builder needs non-null values from both
 * setAppComponent and setView before build() succeeds. initialize adapts the AppComponent into
 * providers for the repository manager and the RxErrorHandler. The model is built from the
 * repository manager, and the presenter from model, view and error handler. Model and presenter
 * are made on the first inject and cached for this component, so repeated injections share them.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.ResideInfoModel;
import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.ResideInfoFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.AreaView;
import app.di.model.ResideInfoModelFactory;
import app.di.presenter.ResideInfoPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResideInfoComponent2 implements ResideInfoComponent {
  /**
   * Holds the repository-manager provider rather than the AppComponent; the model factory consumes
   * it.
   */
  private ApiServiceProvider appComponent;
  private Provider<ResideInfoModel> model;
  private Provider<AreaView> viewProvider;
  private RxErrorHandlerProvider errorHandlerProvider;
  private Provider<ResideInfoPresenter> presenter;

  private ResideInfoComponent2(Builder builder) {

    initialize(builder);
  }

  public static ResideInfoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = new ApiServiceProvider(builder.appComponent);
    // Because of DoubleCheck, one model exists per component instance.
    this.model = DoubleCheck.provider(ResideInfoModelFactory.create(appComponent));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Nothing is cached here, so each get() asks the AppComponent again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This must follow the lines above, because the factory takes the model, view and
    // error-handler provider fields.
    this.presenter =
        DoubleCheck.provider(
            ResideInfoPresenterFactory.create((Provider) model, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(ResideInfoFragment fragment) {
    injectFragment(fragment);
  }

  private ResideInfoFragment injectFragment(ResideInfoFragment instance) {
    // The first call builds model and presenter, and every later fragment injected by this
    // component gets the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements ResideInfoComponent.Builder {
    private AppComponent appComponent;
    private AreaView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(AreaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ResideInfoComponent build() {
      // This catches only setters that were never called, since both setters throw on null. For
      // example, a missing view gives IllegalStateException naming AreaView.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(AreaView.class.getCanonicalName() + " must be set");
      }
      return new ResideInfoComponent2(this);
    }
  }

  private static class ApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager raises a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler throws here too.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
