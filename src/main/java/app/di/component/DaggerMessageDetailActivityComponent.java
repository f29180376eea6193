/*
 * Wires the message-detail screen. A Builder gathers an AppComponent and a BroadcastView, the
 * constructor lays out a provider graph, and inject sets the presenter on the activity. The
 * repository manager, Gson, Application and RxErrorHandler come from the AppComponent lazily, each
 * read when its provider's get runs. Model and presenter are scoped by DoubleCheck, so each
 * component instance makes at most one of each. Unlike the care-setting component, no ImageLoader
 * is wired in.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageDetailActivityModel;
import com.jalderia.rtcchat.mvp.presenter.MessageDetailActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageDetailActivity;
import com.google.gson.Gson;

import app.di.model.MessageDetailActivityModelFactory;
import app.di.presenter.MessageDetailActivityPresenterFactory;
import app.mvp.contract.BroadcastView;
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
 * 消息详情
 */
@SuppressWarnings("all")
public final class DaggerMessageDetailActivityComponent implements MessageDetailComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Scoped model, built from the repository manager, Gson and Application providers on its first
   * request.
   */
  public Provider<MessageDetailActivityModel> modelProvider;

  public Provider<BroadcastView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public Provider<MessageDetailActivityPresenter> presenterProvider;

  /**
   * Starts configuration; both appComponent and view must be set before build.
   */
  public static MessageDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Pulls the presenter from the scoped provider and hands it to BaseActivity_MembersInjector; the first call
   * here is what triggers building the model and presenter.
   */
  public final MessageDetailActivity injectMessageDetailActivity(
      MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,presenterProvider.get());
    return instance;
  }

  /**
   * All wiring happens in initialize during construction, so the component can be used for inject
   * immediately.
   */
  public DaggerMessageDetailActivityComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Providers are assigned before the factories that capture them. The model factory takes
   * repositoryManagerProvider, gsonProvider and applicationProvider, and the presenter factory
   * takes modelProvider, viewProvider, rxErrorHandlerProvider and applicationProvider. Moving a
   * factory call above the assignment of one of these would hand that factory a null.
   */
  public final void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            MessageDetailActivityModelFactory.create(
                (Provider) repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter takes four providers, and the model and presenter share the same
    // applicationProvider instance.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageDetailActivityPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, so build only has to catch
   * setters that were never called.
   */
  public static final class Builder implements MessageDetailComponent.Builder {
    public AppComponent appComponent;

    public BroadcastView module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BroadcastView appComponent) {
      this.module = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BroadcastView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailActivityComponent(this);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get and throws NullPointerException with the
   * given message if it is null; nothing is cached at this level.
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

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this provider feeds both the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
