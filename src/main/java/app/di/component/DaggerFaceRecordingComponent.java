/*
 * Builds the presenter for FaceRecordingActivity and stores it in the activity. The Builder needs
 * an AppComponent and a FaceRecognitionView, the view being passed through faceRecordingModule,
 * and build() refuses to proceed until both are set. initialize then links providers so the
 * repository manager feeds one cached model, and that model plus the view and error handler feed
 * one cached presenter. injectInto passes that presenter to BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.FaceRecordingModel;
import com.jalderia.rtcchat.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.recording.FaceRecordingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.FaceRecognitionView;
import app.di.model.FaceRecordingModelFactory;
import app.di.presenter.FaceRecordingPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final   class DaggerFaceRecordingComponent implements FaceRecordingComponent {
  public RepositoryProvider repositoryProvider;

  /**
   * DoubleCheck keeps the first model built, so every later get() on this component returns it.
   */
  public Provider<FaceRecordingModel> faceRecordingModel;

  public Provider<FaceRecognitionView> view;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<FaceRecordingPresenter> presenter;

  public DaggerFaceRecordingComponent(Builder builder) {
    initialize(builder);
  }

  public static FaceRecordingComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectInto(FaceRecordingActivity faceRecordingActivity) {
    injectActivity(faceRecordingActivity);
  }

  public final FaceRecordingActivity injectActivity(FaceRecordingActivity instance) {
    // The first presenter.get() constructs the presenter through its factory; a second injectInto
    // on the same component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Order matters: each provider field must be assigned before the factory call that reads it, or
   * that factory would capture null. The presenter goes last because it needs the model, view and
   * error handler providers.
   */
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.faceRecordingModel = DoubleCheck.provider(FaceRecordingModelFactory.create(repositoryProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenter = DoubleCheck.provider(FaceRecordingPresenterFactory.create((Provider) faceRecordingModel, view, errorHandlerProvider));
  }

  public static final class Builder implements FaceRecordingComponent.Builder {
    public AppComponent appComponent;

    public FaceRecognitionView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder faceRecordingModule(FaceRecognitionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FaceRecordingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FaceRecognitionView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceRecordingComponent(this);
    }
  }

  /**
   * Asks the AppComponent anew on each get(); a null repository manager raises
   * NullPointerException with the shown message instead of reaching the model factory.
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
   * Same lookup for the RxErrorHandler that the presenter receives.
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
