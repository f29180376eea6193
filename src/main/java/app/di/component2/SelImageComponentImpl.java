/*
 * Wires a SelImagePresenter into a SelImageActivity with a smaller graph than the other
 * components. From the AppComponent it reads only the repository manager and the RxErrorHandler.
 * The model is built from the repository manager alone, and the presenter from the model, the view
 * and the error handler, with no Gson or Application involved. The Builder must receive both the
 * AppComponent and the SelImageViewContract view. Model and presenter are memoized, so one
 * component injects the same presenter into every activity it is given.
 */
package app.di.component2;

import com.jalderia.rtcchat.mvp.model.SelImageModel;
import com.jalderia.common.module.mvp.presenter.SelImagePresenter;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.SelImageViewContract;
import app.ladder.di.model.SelImageModelFactory;
import app.ladder.di.presenter.SelImagePresenterFactory;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelImageComponentImpl implements SelImageInjector {
  public ServiceProvider repositoryManagerProvider;

  public Provider<SelImageModel> selImageModelProvider;

  public Provider<SelImageViewContract> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<SelImagePresenter> presenterProvider;

  public SelImageComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static SelImageInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Adapters and the view provider are assigned before the factories that capture them; swapping
   * the order would hand those factories null fields.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider = new ServiceProvider(builder.appComponent);
    // The model needs only the repository manager; DoubleCheck creates it on first use and caches
    // it for this component.
    this.selImageModelProvider =
        DoubleCheck.provider(SelImageModelFactory.create(repositoryManagerProvider));
    // Every get() returns the view object handed to the builder.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is built from the model, view and error handler only, and is memoized so it is
    // created once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            SelImagePresenterFactory.create(
                (Provider) selImageModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(SelImageActivity selImageActivity) {
    injectSelImageActivity(selImageActivity);
  }

  public final SelImageActivity injectSelImageActivity(SelImageActivity instance) {
    // Uses the memoized presenter, so repeated injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static class ServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null repository manager from the AppComponent fails here with a NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Both inputs are required: the setters reject null immediately, and build() throws
   * IllegalStateException naming the first missing type, checking the AppComponent before the
   * view.
   */
  public static final class Builder implements SelImageInjector.Builder {
    public AppComponent appComponent;

    public SelImageViewContract module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SelImageViewContract view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SelImageInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            SelImageViewContract.class.getCanonicalName() + " must be set");
      }
      return new SelImageComponentImpl(this);
    }
  }
}
