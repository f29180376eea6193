/*
 * Supplies MineDecorationMainListActivity with its presenter. The Builder collects an AppComponent
 * and a RenovationListView, and build() rejects a missing one. The constructor's initialize pass
 * wraps AppComponent's repository manager, Gson, Application and error handler in small
 * pass-through providers. The first three feed a cached model provider; the model, view, error
 * handler and the same Application provider feed a cached presenter provider.
 * injectMineDecorationMainListActivity stores that presenter in the activity's mPresenter field,
 * creating model and presenter lazily on the first call.
 */
package app.di.component;

import android.app.Application;

import app.di.model.MineDecorationMainListModelFactory;
import app.di.presenter.MineDecorationMainListPresenterFactory;
import app.mvp.contract.RenovationListView;
import com.jalderia.rtcchat.mvp.model.MineDecorationMainListModel;
import com.jalderia.rtcchat.mvp.presenter.MineDecorationMainListPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineDecorationMainListComponent implements MineDecorationMainListComponent2 {
  public RepositoryManagerProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Cached through DoubleCheck; in this class only the presenter factory reads it.
   */
  public Provider<MineDecorationMainListModel> modelProvider;

  public Provider<RenovationListView> view;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<MineDecorationMainListPresenter> presenterProvider;

  public MineDecorationMainListComponent(Builder builder) {

    initialize(builder);
  }

  public static MineDecorationMainListComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The model factory needs the three AppComponent providers assigned first. The presenter factory
   * needs the model, view, error-handler and Application providers, so each assignment must stay
   * below its inputs.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MineDecorationMainListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Example: injecting two activities through one component instance gives both the same
    // presenter, because the first get() builds it and DoubleCheck returns that object afterwards.
    this.presenterProvider =
        DoubleCheck.provider(MineDecorationMainListPresenterFactory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void injectMineDecorationMainListActivity(MineDecorationMainListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the instance it was given, now holding the presenter in mPresenter.
   */
  public final MineDecorationMainListActivity injectActivity(MineDecorationMainListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements MineDecorationMainListComponent2.Builder {
    public AppComponent appComponent;

    public RenovationListView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Despite the name module, this only stores the view, and checkNotNull rejects null at once.
     */
    @Override
    public Builder module(RenovationListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MineDecorationMainListComponent2 build() {
      // Checked in this order, so when both inputs are missing the exception names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RenovationListView.class.getCanonicalName() + " must be set");
      }
      return new MineDecorationMainListComponent(this);
    }
  }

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
   * Reads AppComponent.gson() on every get(); nothing is cached at this level, and a null result
   * throws NullPointerException.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for the Application, which both the model factory and the presenter
   * factory receive.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), 
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the RxErrorHandler, which only the presenter factory uses.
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
