/*
 * Gives a FaceDiscernFragment its presenter through a chain of providers. A caller sets an
 * AppComponent and an OwnerFaceView on the Builder, and build() checks both before the constructor
 * runs initialize. initialize links the providers so the repository manager feeds one cached
 * model, and the model, view and error handler feed one cached presenter. inject then pulls that
 * presenter and stores it in the fragment through BaseFragment_MembersInjector. Objects from the
 * AppComponent are looked up on each provider call, while the model and presenter are kept per
 * component instance.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.FaceDiscernModel;
import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.OwnerFaceView;
import app.di.model.FaceDiscernModelFactory;
import app.di.presenter.FaceDiscernPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final   class DaggerFaceDiscernComponent implements FaceDiscernComponent {
  public RepositoryProvider repositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and later calls return that same
   * object for this component.
   */
  public Provider<FaceDiscernModel> faceDiscernModel;

  public Provider<OwnerFaceView> view;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<FaceDiscernPresenter> presenter;

  public DaggerFaceDiscernComponent(Builder builder) {
    initialize(builder);
  }

  public static FaceDiscernComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FaceDiscernFragment faceDiscernFragment) {
    injectFragment(faceDiscernFragment);
  }

  public final FaceDiscernFragment injectFragment(FaceDiscernFragment instance) {
    // presenter.get() builds the presenter on first use, so several fragments injected through one
    // component all receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Providers are created before the factories that take them, because each factory receives the
   * field values as they stand at that call; moving a factory line above its provider would hand
   * it null.
   */
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.faceDiscernModel = DoubleCheck.provider(FaceDiscernModelFactory.create(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenter = DoubleCheck.provider(FaceDiscernPresenterFactory.create((Provider) faceDiscernModel, view, errorHandlerProvider));
  }

  public static final class Builder implements FaceDiscernComponent.Builder {
    public AppComponent appComponent;

    public OwnerFaceView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OwnerFaceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Rejects a build where either setter was never called, naming the missing type in the
     * IllegalStateException; the setters already throw on a null argument, so a field that was set
     * is never null here.
     */
    @Override
    public FaceDiscernComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OwnerFaceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceDiscernComponent(this);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get() without caching it, and
   * throws NullPointerException with the given message if the AppComponent returns null.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same lookup pattern as RepositoryProvider, for the RxErrorHandler handed only to the presenter
   * factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
