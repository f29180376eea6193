/*
 * Wires MainFragment to its presenter. The builder's setAppComponent and setView must both be
 * called with non-null values before build(). initialize derives providers for the repository
 * manager and the RxErrorHandler from the AppComponent. The model is built from the repository
 * manager, and the presenter from the model, the view and the error handler. Model and presenter
 * are created on the first inject and cached per component instance, so later injections reuse
 * them.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.MainFragmentModel;
import com.jalderia.rtcchat.mvp.presenter.MainFragmentPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.PlainView;
import app.di.model.MainFragmentModelFactory;
import app.di.presenter.MainFragmentPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentComponent2 implements MainFragmentComponent {
  /**
   * This is the repository-manager provider wrapping the AppComponent, and it is the model
   * factory's only input.
   */
  private ApiServiceProvider appComponent;
  private Provider<MainFragmentModel> model;
  private Provider<PlainView> viewProvider;
  private RxErrorHandlerProvider errorHandlerProvider;
  private Provider<MainFragmentPresenter> presenter;

  private MainFragmentComponent2(Builder builder) {

    initialize(builder);
  }

  public static MainFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = new ApiServiceProvider(builder.appComponent);
    // DoubleCheck guarantees a single model for this component instance.
    this.model = DoubleCheck.provider(MainFragmentModelFactory.create(appComponent));
    this.viewProvider = InstanceFactory.create(builder.view);
    // This provider is uncached: every get() calls rxErrorHandler() afresh.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter depends on the three provider fields assigned above, so it must be built after
    // them.
    this.presenter =
        DoubleCheck.provider(
            MainFragmentPresenter_Factory.create((Provider) model, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(MainFragment fragment) {
    injectFragment(fragment);
  }

  private MainFragment injectFragment(MainFragment instance) {
    // The cached presenter is created on the first call and reused by every later injection
    // through this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements MainFragmentComponent.Builder {
    private AppComponent appComponent;
    private PlainView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(PlainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainFragmentComponent build() {
      // This only fails when a setter was skipped, because the setters already reject null. For
      // example, build() without setView throws IllegalStateException naming PlainView.
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if(view == null) {
        throw new IllegalStateException(PlainView.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentComponent2(this);
    }
  }

  private static class ApiServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager is turned into a NullPointerException with this message.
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
      // A null error handler likewise throws here instead of being passed on.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
