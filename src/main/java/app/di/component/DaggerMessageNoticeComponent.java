/*
 * Wires the message-notice screen. The Builder takes an AppComponent and a MessageView2, and
 * initialize links providers for the repository manager, Gson, Application and RxErrorHandler to
 * the model and presenter factories. inject then sets the presenter on the activity. AppComponent
 * accessors are called lazily, only when a provider's get runs, and model and presenter are
 * memoised by DoubleCheck for each component instance. Here the repository manager is typed as
 * IRepositoryManager rather than the concrete RepositoryManager.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageNoticeModel;
import com.jalderia.rtcchat.mvp.presenter.MessageNoticePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.google.gson.Gson;

import app.di.model.MessageNoticeModelFactory;
import app.di.presenter.MessageNoticePresenterFactory;
import app.mvp.contract.MessageView2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * MessageNoticeActivity
 */
@SuppressWarnings("all")
public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Holds the single model for this component once it is first requested; the presenter factory
   * pulls it through this provider.
   */
  public Provider<MessageNoticeModel> modelProvider;

  public Provider<MessageView2> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public GsonProvider gsonProvider;

  public ApplicationProvider applicationProvider;

  public Provider<MessageNoticePresenter> presenterProvider;

  public static MessageNoticeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the scoped presenter, creating model and presenter on the first call, and assigns it
   * through BaseActivity_MembersInjector. A second activity injected through the same component
   * receives the identical presenter.
   */
  public final MessageNoticeActivity injectMessageNoticeActivity(
      MessageNoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,presenterProvider.get());
    return instance;
  }

  public DaggerMessageNoticeComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Runs once from the constructor; the assignment order makes every provider non-null before a
   * factory that captures it is created.
   */
  public final void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Depends on the repository manager, Gson and Application; the model is not created here, only
    // on the first get.
    this.modelProvider =
        DoubleCheck.provider(
            MessageNoticeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the builder's view as a provider that always returns that same object.
    this.viewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory receives the model, view, error-handler and Application providers in
    // that order.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageNoticePresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(MessageNoticeActivity activity) {
    injectMessageNoticeActivity(activity);
  }

  /**
   * Both setters return this and throw NullPointerException on null; build throws
   * IllegalStateException for a value that was never set.
   */
  public static final class Builder
      implements MessageNoticeComponent.Builder {
    public AppComponent appComponent;

    public MessageView2 module;

    public Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageView2 appComponent) {
      this.module = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageNoticeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MessageView2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNoticeComponent(this);
    }
  }

  /**
   * get returns whatever appComponent.repositoryManager() gives as an IRepositoryManager, or
   * throws NullPointerException with the message if that is null.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public IRepositoryManager get() {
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
