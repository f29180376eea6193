/*
 * Gives OftenKeySettingActivity its presenter, built from objects the AppComponent already holds.
 * The Builder must receive an AppComponent and a ComKeysView before build() succeeds. initialize
 * wraps the AppComponent's repository manager, Gson and Application in providers and feeds those
 * three into one cached model. It then feeds the model, view, error handler and the same
 * Application provider into one cached presenter. inject hands that presenter to
 * BaseActivity_MembersInjector, so repeated injections through one component share it.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.OftenKeySettingModel;
import com.jalderia.rtcchat.mvp.presenter.OftenKeySettingPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.often.OftenKeySettingActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.ComKeysView;
import app.di.model.OftenKeySettingModelFactory;
import app.di.presenter.OftenKeySettingPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final   class DaggerOftenKeySettingComponent implements OftenKeySettingComponent {
  public RepositoryProvider repositoryProvider;

  public GsonProvider gsonProvider;

  /**
   * One provider instance serves both the model and the presenter factories, each fetching the
   * Application from the AppComponent.
   */
  public ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck: built on the first get(), reused afterwards for this component.
   */
  public Provider<OftenKeySettingModel> oftenKeySettingModel;

  public Provider<ComKeysView> view;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<OftenKeySettingPresenter> presenter;

  public DaggerOftenKeySettingComponent(Builder builder) {
    initialize(builder);
  }

  public static OftenKeySettingComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OftenKeySettingActivity oftenKeySettingActivity) {
    injectActivity(oftenKeySettingActivity);
  }

  public final OftenKeySettingActivity injectActivity(OftenKeySettingActivity instance) {
    // The presenter is created on the first get() here; later injections through the same
    // component receive that instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Assignments run in dependency order; a factory call placed above the line that fills a
   * provider it takes would receive null, since the field is read at call time.
   */
  public final void initialize(final Builder builder) {
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.oftenKeySettingModel = DoubleCheck.provider(OftenKeySettingModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // applicationProvider is passed here as well, so the presenter and the model draw the
    // Application from the same provider.
    this.presenter = DoubleCheck.provider(OftenKeySettingPresenterFactory.create((Provider) oftenKeySettingModel, view, errorHandlerProvider, applicationProvider));
  }

  public static final class Builder implements OftenKeySettingComponent.Builder {
    public AppComponent appComponent;

    public ComKeysView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ComKeysView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException naming whichever required value was never set, checking
     * AppComponent first; nulls were already refused by the setters.
     */
    @Override
    public OftenKeySettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ComKeysView.class.getCanonicalName() + " must be set");
      }
      return new DaggerOftenKeySettingComponent(this);
    }
  }

  /**
   * Each provider class below re-reads its object from the AppComponent on every get(), keeps
   * nothing, and raises NullPointerException with the shown message if the AppComponent returns
   * null.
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
   * Supplies the Gson that only the model factory takes.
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

  /**
   * Supplies the RxErrorHandler, used only by the presenter factory.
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
