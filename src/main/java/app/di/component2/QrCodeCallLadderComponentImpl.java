/*
 * Wires a QrCodeCallLadderPresenter into a QrCodeCallLadderActivity. The Builder takes an
 * AppComponent and a QuickCallLadderViewContract view, and build() checks that both were given
 * before constructing the component. initialize turns the AppComponent into four adapters:
 * repository manager, Gson, Application and RxErrorHandler. It feeds three of them to the model
 * factory, then feeds the model, view, error handler and Application to the presenter factory.
 * Model and presenter are each memoized by DoubleCheck, so one component yields one of each no
 * matter how many times inject runs.
 */
package app.di.component2;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.QrCodeCallLadderModel;
import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;
import com.jalderia.common.module.mvp.ui.activity.ladder.QrCodeCallLadderActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.QuickCallLadderViewContract;
import app.ladder.di.model.QrCodeCallLadderModelFactory;
import app.ladder.di.presenter.QrCodeCallLadderPresenterFactory;
import com.jalderia.common.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCodeCallLadderComponentImpl implements QrCodeCallLadderInjector {
  public ServiceProvider repositoryManagerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  /**
   * Memoized in initialize; the first request builds the model from the repository manager, Gson
   * and Application adapters, and later requests reuse it.
   */
  public Provider<QrCodeCallLadderModel> qrCodeCallLadderModelProvider;

  public Provider<QuickCallLadderViewContract> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<QrCodeCallLadderPresenter> presenterProvider;

  public QrCodeCallLadderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static QrCodeCallLadderInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field values, so the adapters and view provider have to
   * exist before the model and presenter factories are built from them.
   */
  public final void initialize(final Builder builder) {
    this.repositoryManagerProvider = new ServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Lazily builds the model on first get() and caches it for this component's lifetime.
    this.qrCodeCallLadderModelProvider =
        DoubleCheck.provider(
            QrCodeCallLadderModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the exact view object passed to the builder on every get(); build() guarantees it is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Assigned last because it depends on the model, view, error-handler and Application providers
    // set above; DoubleCheck makes the presenter a single instance per component.
    this.presenterProvider =
        DoubleCheck.provider(
            QrCodeCallLadderPresenterFactory.create(
                (Provider) qrCodeCallLadderModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(QrCodeCallLadderActivity qrCodeCallLadderActivity) {
    injectQrCodeCallLadderActivity(qrCodeCallLadderActivity);
  }

  public final QrCodeCallLadderActivity injectQrCodeCallLadderActivity(
      QrCodeCallLadderActivity instance) {
    // Pulls the memoized presenter, so a second activity injected by the same component receives
    // the same presenter and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Defers to the AppComponent on each get() rather than holding a value itself.
   */
  public static class ServiceProvider implements Provider<RepositoryManager> {
    public final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Turns a null from the AppComponent into an immediate NullPointerException with this
      // message, before it can reach the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
   * Holds the two required inputs. Each setter throws at once on null, and build() throws
   * IllegalStateException naming whichever type was never supplied. The AppComponent is checked
   * first, so with neither set, the AppComponent is the one reported.
   */
  public static final class Builder implements QrCodeCallLadderInjector.Builder {
    public AppComponent appComponent;

    public QuickCallLadderViewContract module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(QuickCallLadderViewContract module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public QrCodeCallLadderInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            QuickCallLadderViewContract.class.getCanonicalName() + " must be set");
      }
      return new QrCodeCallLadderComponentImpl(this);
    }
  }
}
