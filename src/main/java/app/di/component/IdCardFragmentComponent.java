/*
 * Wires IdCardFragment, a fragment rather than an activity, with a smaller graph. The model takes
 * only the repository manager, and the presenter takes that model, the IdentityVerifyView and the
 * RxErrorHandler; no Application or Gson is involved. Both model and presenter are memoized per
 * component and created on the first inject. The Builder must receive both the AppComponent and
 * the view before build.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.IdCardModel;
import com.jalderia.rtcchat.mvp.presenter.IdCardPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.IdCardFragment;

import app.di.model.IdCardModelFactory;
import app.di.presenter.IdCardPresenterFactory;
import app.mvp.contract.IdentityVerifyView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardFragmentComponent implements IdCardComponent {
  /**
   * Wraps the view set through Builder.idCardView; get always returns it.
   */
  public Provider<IdentityVerifyView> moduleProvider;

  public ManagerProvider managerProvider;

  /**
   * DoubleCheck-wrapped, so the single-argument model factory runs once, when the presenter is
   * first built.
   */
  public Provider<IdCardModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * Shared by every fragment injected through this component instance.
   */
  public Provider<IdCardPresenter> presenterProvider;

  public IdCardFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static IdCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * managerProvider is assigned first because the model factory reads it immediately;
   * errorHandlerProvider must likewise exist before the presenter factory call.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(IdCardModelFactory.create(managerProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The raw cast removes the compile-time type check on the model argument. The argument order
    // is model, view, error handler.
    this.presenterProvider =
        DoubleCheck.provider(
            IdCardPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider));
  }

  @Override
  public void inject(IdCardFragment fragment) {
    injectIdCardFragment(fragment);
  }

  /**
   * Fragments are injected through BaseFragment_MembersInjector.injectMPresenter, not the BaseActivity_MembersInjector used for activities.
   */
  public final IdCardFragment injectIdCardFragment(IdCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The view setter is named idCardView. Null is rejected there, and a missing value is rejected
   * at build.
   */
  public static final class Builder implements IdCardComponent.Builder {
    public AppComponent appComponent;

    public IdentityVerifyView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder idCardView(IdentityVerifyView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public IdCardComponent build() {
      // Example: build with only idCardView(...) called throws
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(IdentityVerifyView.class.getCanonicalName() + " must be set");
      }
      return new IdCardFragmentComponent(this);
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler() on each get without caching; only the presenter
   * consumes it.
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
   * Only the model uses this provider; null from repositoryManager() throws instead of reaching
   * the model.
   */
  public static class ManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
