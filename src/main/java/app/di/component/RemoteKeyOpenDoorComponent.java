/*
 * Wires RemoteKeyOpenDoorActivity with a small graph. The model is built from the repository
 * manager alone, and the presenter from that model, the DoorControlView and the RxErrorHandler.
 * Both are memoized per component and only created when injection first requests the presenter.
 * The Builder must receive both the AppComponent and the view, or build throws.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.RemoteKeyOpenDoorModel;
import com.jalderia.rtcchat.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.RemoteKeyOpenDoorActivity;

import app.di.model.RemoteKeyOpenDoorModelFactory;
import app.di.presenter.RemoteKeyOpenDoorPresenter_Factory;
import app.mvp.contract.DoorControlView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemoteKeyOpenDoorComponent implements RemoteKeyOpenDoorComponent2 {
  /**
   * Wraps the view set through remoteKeyOpenDoorView; get always returns it.
   */
  public Provider<DoorControlView> moduleProvider;

  public ManagerProvider managerProvider;

  /**
   * DoubleCheck-wrapped, so the model is created at most once per component.
   */
  public Provider<RemoteKeyOpenDoorModel> modelProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * Shared by every activity injected through this component instance.
   */
  public Provider<RemoteKeyOpenDoorPresenter> presenterProvider;

  public RemoteKeyOpenDoorComponent(Builder builder) {
    initialize(builder);
  }

  public static RemoteKeyOpenDoorComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * managerProvider must exist before the model factory call, and errorHandlerProvider before the
   * presenter call, because create receives the current field values.
   */
  public final void initialize(final Builder builder) {
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(RemoteKeyOpenDoorModelFactory.create(managerProvider));
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // The raw cast drops the generic check on the model argument. The arguments are passed in the
    // order model, view, error handler.
    this.presenterProvider =
        DoubleCheck.provider(
            RemoteKeyOpenDoorPresenter_Factory.create(
                (Provider) modelProvider, moduleProvider, errorHandlerProvider));
  }

  @Override
  public void inject(RemoteKeyOpenDoorActivity activity) {
    injectRemoteKeyOpenDoorActivity(activity);
  }

  /**
   * Gets or creates the single presenter and passes it to BaseActivity_MembersInjector.injectMPresenter for this activity.
   */
  public final RemoteKeyOpenDoorActivity injectRemoteKeyOpenDoorActivity(
      RemoteKeyOpenDoorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Null is rejected when each setter is called; an input that was never set is rejected in build.
   */
  public static final class Builder implements RemoteKeyOpenDoorComponent2.Builder {
    public AppComponent appComponent;

    public DoorControlView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder remoteKeyOpenDoorView(DoorControlView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public RemoteKeyOpenDoorComponent2 build() {
      // Example: build with only remoteKeyOpenDoorView(...) called throws
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(DoorControlView.class.getCanonicalName() + " must be set");
      }
      return new RemoteKeyOpenDoorComponent(this);
    }
  }

  /**
   * No caching: each get calls rxErrorHandler() again, but DoubleCheck means this happens only
   * when the presenter is first built.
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
   * Used only by the model factory; null from repositoryManager() throws at model creation.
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
