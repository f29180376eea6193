/*
 * Supplies SearchActivity with its presenter. The Builder collects an AppComponent and a
 * ResidentialSearchView, and build() rejects a missing one. initialize chains providers: the
 * repository manager from AppComponent feeds a cached model provider, and the model, view and
 * error handler feed a cached presenter provider. injectSearchActivity writes that presenter into
 * the activity's mPresenter field.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.SearchModel;
import com.jalderia.rtcchat.mvp.presenter.SearchPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.search.SearchActivity;

import app.di.model.SearchModelFactory;
import app.di.presenter.SearchPresenter_Factory;
import app.mvp.contract.ResidentialSearchView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchComponent implements SearchComponent2 {
  /**
   * Holds the repository-manager provider, which is the model factory's only input.
   */
  public RepositoryManagerProvider applicationProvider;

  public Provider<SearchModel> modelProvider;

  public Provider<ResidentialSearchView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SearchPresenter> presenterProvider;

  public SearchComponent(Builder builder) {

    initialize(builder);
  }

  public static SearchComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads fields assigned above it: the model needs applicationProvider, and the
   * presenter needs the model, view and error handler. Keep this order.
   */
  public final void initialize(final Builder builder) {
    this.applicationProvider = new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(SearchModelFactory.create(applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck caches, so injecting two SearchActivity instances through one component gives
    // both the same presenter and the same model.
    this.presenterProvider =
        DoubleCheck.provider(SearchPresenter_Factory.create((Provider) modelProvider, view, rxErrorHandlerProvider));
  }

  @Override
  public void injectSearchActivity(SearchActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the given instance after setting mPresenter; the first call here triggers model and
   * presenter creation.
   */
  public final SearchActivity injectActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SearchComponent2.Builder {
    public AppComponent appComponent;

    public ResidentialSearchView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ResidentialSearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchComponent2 build() {
      // Both inputs are required; the AppComponent check runs first, so its message wins when both
      // are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ResidentialSearchView.class.getCanonicalName() + " must be set");
      }
      return new SearchComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() and caches nothing. A null result throws
   * NullPointerException with the message below.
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
   * Same uncached lookup for the RxErrorHandler, which only the presenter factory receives.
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
