/*
 * Supplies DoorBearFragment with its presenter. The Builder collects an AppComponent and a
 * DoorKeyView, and build() rejects a missing one. The constructor runs initialize, which chains
 * providers: the repository manager pulled from AppComponent feeds a cached model provider, and
 * that model, the view and the error handler feed a cached presenter provider.
 * injectDoorBearFragment then stores the presenter in the fragment's mPresenter field, so one
 * component instance hands the same presenter to every fragment it injects.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.DoorBearModel;
import com.jalderia.rtcchat.mvp.presenter.DoorBearPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.DoorBearFragment;

import app.di.model.DoorBearModelFactory;
import app.di.presenter.DoorBearPresenter_Factory;
import app.mvp.contract.DoorKeyView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorBearComponent implements DoorBearComponent2 {
  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<DoorBearModel> modelProvider;

  public Provider<DoorKeyView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<DoorBearPresenter> presenterProvider;

  public DoorBearComponent(Builder builder) {

    initialize(builder);
  }

  public static DoorBearComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory reads provider fields already assigned above, so moving a
   * line above its inputs would pass null providers into the factory.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(DoorBearModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck memoizes, so the first get() builds the presenter and later calls return that
    // same object; the model provider is cached the same way.
    this.presenterProvider =
        DoubleCheck.provider(DoorBearPresenter_Factory.create((Provider) modelProvider, view, rxErrorHandlerProvider));
  }

  @Override
  public void injectDoorBearFragment(DoorBearFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the instance it was given; the first presenterProvider.get() also builds the model,
   * later ones reuse both.
   */
  public final DoorBearFragment injectFragment(DoorBearFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements DoorBearComponent2.Builder {
    public AppComponent appComponent;

    public DoorKeyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(DoorKeyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DoorBearComponent2 build() {
      // Both inputs are required, so a Builder with either one unset fails here instead of later
      // inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DoorKeyView.class.getCanonicalName() + " must be set");
      }
      return new DoorBearComponent(this);
    }
  }

  /**
   * Asks AppComponent again on each get() and caches nothing; a null answer becomes a
   * NullPointerException carrying the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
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
   * Same pass-through pattern for the RxErrorHandler, which only the presenter factory uses.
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
}
