/*
 * Supplies SelImageActivity with its presenter. The Builder collects an AppComponent and a
 * SimpleView, and build() refuses to proceed if either is missing. initialize wraps AppComponent's
 * repository manager in a provider that feeds a cached model. That model, the view and the error
 * handler then feed a cached presenter. injectSelImageActivity stores the presenter in mPresenter,
 * so one component instance shares it across every activity it injects.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.SelImageModel;
import com.jalderia.rtcchat.mvp.presenter.SelImagePresenter;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;

import app.ladder.di.model.SelImageModelFactory;
import app.di.presenter.SelImagePresenterFactory;
import app.mvp.contract.SimpleView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImageComponent implements SelImageComponent2 {
  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<SelImageModel> modelProvider;

  public Provider<SimpleView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SelImagePresenter> presenterProvider;

  public SelImageComponent(Builder builder) {

    initialize(builder);
  }

  public static SelImageComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model factory needs repositoryManagerProvider, and the presenter factory
   * needs the model, view and error-handler providers assigned first.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Created through a factory from the app.ladder.di.model package and cached, so the model is
    // built at most once per component instance.
    this.modelProvider =
        DoubleCheck.provider(SelImageModelFactory.create((Provider) repositoryManagerProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Example: the first injectSelImageActivity call builds model then presenter; a second call
    // returns the cached presenter without rebuilding either.
    this.presenterProvider =
        DoubleCheck.provider(SelImagePresenterFactory.create((Provider) modelProvider, view, rxErrorHandlerProvider));
  }

  @Override
  public void injectSelImageActivity(SelImageActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the same instance it receives, with the presenter set.
   */
  public final SelImageActivity injectActivity(SelImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements SelImageComponent2.Builder {
    public AppComponent appComponent;

    public SimpleView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the view; a null argument fails at once in checkNotNull.
     */
    @Override
    public Builder module(SimpleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SelImageComponent2 build() {
      // Validates AppComponent before the view, so its message appears when both are unset.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SimpleView.class.getCanonicalName() + " must be set");
      }
      return new SelImageComponent(this);
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get() without caching. A null answer
   * throws NullPointerException with the message below.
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
   * Same uncached lookup for the RxErrorHandler, which only the presenter factory uses.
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
