/*
 * Wires OpinionFeedbackActivity to a presenter assembled from AppComponent objects. The Builder
 * needs an AppComponent and a HeadImgView, the view passed through opinionFeedbackModule, and
 * build() rejects either being absent. initialize creates thin providers over the AppComponent's
 * repository manager, Gson, Application, RxErrorHandler and AppManager. It builds one cached model
 * from the first three, then one cached presenter from the model, view, error handler, Application
 * and AppManager. injectInto places that presenter in the activity via
 * BaseActivity_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.OpinionFeedbackModel;
import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.opinion.OpinionFeedbackActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.HeadImgView;
import app.di.model.OpinionFeedbackModelFactory;
import app.di.presenter.OpinionFeedbackPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final   class DaggerOpinionFeedbackComponent implements OpinionFeedbackComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the model, later ones return the same object for
   * this component instance.
   */
  public Provider<OpinionFeedbackModel> opinionFeedbackModel;

  public Provider<HeadImgView> view;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * Used only as the last argument of the presenter factory.
   */
  public CacheProvider cacheProvider;

  public Provider<OpinionFeedbackPresenter> presenter;

  public DaggerOpinionFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static OpinionFeedbackComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectInto(OpinionFeedbackActivity opinionFeedbackActivity) {
    injectActivity(opinionFeedbackActivity);
  }

  /**
   * Each call pulls presenter.get(); the first builds the presenter and the rest return it, so
   * activities injected by one component share a presenter.
   */
  public final OpinionFeedbackActivity injectActivity(OpinionFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each provider field is assigned before any factory that takes it, since factories receive the
   * field value at call time; the presenter is built last because it depends on five of the
   * earlier providers.
   */
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.opinionFeedbackModel = DoubleCheck.provider(OpinionFeedbackModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.presenter = DoubleCheck.provider(OpinionFeedbackPresenterFactory.create((Provider) opinionFeedbackModel, view, errorHandlerProvider, applicationProvider, cacheProvider));
  }

  public static final class Builder implements OpinionFeedbackComponent.Builder {
    public AppComponent appComponent;

    public HeadImgView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder opinionFeedbackModule(HeadImgView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OpinionFeedbackComponent build() {
      // The checks run in order, so with neither value set the exception names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HeadImgView.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpinionFeedbackComponent(this);
    }
  }

  /**
   * Every provider class here delegates to one AppComponent accessor per get(), keeps nothing, and
   * turns a null result into a NullPointerException carrying the shown message.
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
   * Feeds Gson to the model factory only.
   */
  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passed to both the model and the presenter factories, so both draw the Application from one
   * provider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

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

  // Supplies the shared AppManager from the app component
  public static class CacheProvider implements Provider<AppManager> {
    public final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fetched from the AppComponent on every get(), so this provider holds no AppManager of its
      // own.
      AppManager instance = appComponent.appManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
