/*
 * Wires the room-person screen with a smaller graph than the other components: the model gets only
 * the repository manager, and the presenter gets the model, the RoomPeopleView and the
 * RxErrorHandler, with no Gson or Application. newBuilder returns a Builder whose appComponent and
 * module setters must both run before build. Model and presenter are memoised by DoubleCheck, so
 * one component instance creates each at most once and reuses it on every inject.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.RoomPersonModel;
import com.jalderia.rtcchat.mvp.presenter.RoomPersonPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.RoomPersonActivity;

import app.di.model.RoomPersonModelFactory;
import app.di.presenter.RoomPersonPresenterFactory;
import app.mvp.contract.RoomPeopleView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 房屋人员
 */
@SuppressWarnings("all")
public final class DaggerRoomPersonComponent implements RoomPersonComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<RoomPersonModel> modelProvider;

  public Provider<RoomPeopleView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<RoomPersonPresenter> presenterProvider;

  /**
   * Named newBuilder and typed as RoomPersonComponentBuilder, unlike the builder() of the other
   * components.
   */
  public static RoomPersonComponent.RoomPersonComponentBuilder newBuilder() {
    return new Builder();
  }

  /**
   * Hands the single presenter of this component to BaseActivity_MembersInjector.
   */
  public final RoomPersonActivity injectRoomPersonActivity(
      RoomPersonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,presenterProvider.get());
    return instance;
  }

  /**
   * Wiring is finished before the constructor returns, so inject can be called on the built
   * component straight away.
   */
  public DaggerRoomPersonComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Steps run in dependency order: repository manager provider, then model, then view and error
   * handler, then presenter. Each factory captures the provider fields as they are at that moment.
   */
  public final void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    // On the first get, modelProvider runs the factory, which is the only consumer of
    // repositoryManagerProvider in this component.
    this.modelProvider = DoubleCheck.provider(RoomPersonModelFactory.create((Provider) repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is memoised too; injecting two activities through one component gives them the
    // same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            RoomPersonPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(RoomPersonActivity activity) {
    injectRoomPersonActivity(activity);
  }

  /**
   * The module setter takes the view, and both setters throw NullPointerException on null.
   */
  public static final class Builder implements RoomPersonComponent.RoomPersonComponentBuilder {
    public AppComponent appComponent;

    public RoomPeopleView module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(RoomPeopleView appComponent) {
      this.module = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RoomPersonComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RoomPeopleView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomPersonComponent(this);
    }
  }

  /**
   * Queries the AppComponent on every get, and a null result fails at once with
   * NullPointerException.
   */
  public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
