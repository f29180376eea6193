/*
 * Provides RenterAndVisitorActivity with its presenter. The Builder receives an AppComponent and a
 * VisitorView, build() rejects either one missing, and initialize wires a repository-manager
 * provider into a memoized model provider, then joins it with the view and an RxErrorHandler
 * provider into a memoized presenter provider. injectActivity hands that presenter to
 * BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.RenterAndVisitorModel;
import com.jalderia.rtcchat.mvp.presenter.RenterAndVisitorPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.VisitorView;
import app.di.model.RenterAndVisitorModelFactory;
import app.di.presenter.RenterAndVisitorPresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterAndVisitorComponentImpl implements RenterAndVisitorComponent {
  public AppManagerProvider appManagerProvider;

  public Provider<RenterAndVisitorModel> renterAndVisitorModelProvider;

  public Provider<VisitorView> moduleProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  public Provider<RenterAndVisitorPresenter> renterAndVisitorPresenterProvider;

  public RenterAndVisitorComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static RenterAndVisitorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: every provider a factory takes is assigned first, so the model factory sees
   * appManagerProvider and the presenter factory sees the model, view and error-handler providers.
   */
  public final void initialize(final Builder builder) {

    // model and presenter are created once per component
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck caches the first model created and returns that same object on each later get().
    this.renterAndVisitorModelProvider =
        DoubleCheck.provider(RenterAndVisitorModelFactory.create(appManagerProvider));
    // Wraps the VisitorView held by the Builder, which build() has confirmed is not null.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.renterAndVisitorPresenterProvider =
        DoubleCheck.provider(
            RenterAndVisitorPresenter_Factory.create(
                (Provider) renterAndVisitorModelProvider, moduleProvider, errorHandlerProvider));
  }

  @Override
  public void injectActivity(RenterAndVisitorActivity activity) {
    injectRenterAndVisitorActivity(activity);
  }

  public final RenterAndVisitorActivity injectRenterAndVisitorActivity(RenterAndVisitorActivity instance) {
    // Memoized provider: the first call builds the presenter, and later injections on this
    // component receive the same one.
    BaseActivity_MembersInjector.injectMPresenter(instance, renterAndVisitorPresenterProvider.get());
    return instance;
  }

  /**
   * module and appComponent delegate to setters that throw NullPointerException for null; build()
   * throws IllegalStateException naming whichever input was never set.
   */
  public static final class Builder implements RenterAndVisitorComponent.Builder {
    public AppComponent appComponent;

    public VisitorView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override 
    public Builder module(VisitorView module) {
      setModule(module);
      return this;

    }

    public Builder setModule(VisitorView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RenterAndVisitorComponent build() {
      // For example, skipping appComponent gives "com.jess.arms.di.component.AppComponent must be
      // set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(VisitorView.class.getCanonicalName() + " must be set");
      }
      return new RenterAndVisitorComponentImpl(this);
    }
  }

  /**
   * Each get() fetches the repository manager from the AppComponent anew; a null value throws
   * NullPointerException with the message shown.
   */
  public static class AppManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the AppComponent's RxErrorHandler.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
