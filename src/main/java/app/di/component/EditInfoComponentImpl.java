/*
 * Connects an EditInfoActivity to an EditInfoPresenter through a set of providers built once per
 * component. The Builder must be given an AppComponent and a MessageView; build() rejects a
 * builder missing either, and the constructor calls initialize to create the providers. The
 * repository manager, Gson, Application and RxErrorHandler are fetched from the AppComponent on
 * each request, whereas the model and presenter are cached by DoubleCheck. inject asks the cached
 * presenter provider for its instance and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.MessageView;
import app.di.model.EditInfoModelFactory;
import app.di.presenter.EditInfoPresenter_Factory;
import com.jalderia.rtcchat.mvp.model.EditInfoModel;
import com.jalderia.rtcchat.mvp.presenter.EditInfoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.EditInfoActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class EditInfoComponentImpl implements EditInfoComponent {
    /**
     * These provider fields are set once by initialize within the constructor, and every inject
     * call on this component reuses them.
     */
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<EditInfoModel> modelProvider;

    /**
     * Always yields the one MessageView supplied to the builder.
     */
    public Provider<MessageView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * The first get() creates the presenter, which in turn pulls the model into existence; every
     * later get() returns that same presenter.
     */
    public Provider<EditInfoPresenter> presenterProvider;

    /**
     * Relies on build() having already confirmed that appComponent and view are non-null;
     * initialize does not check them again.
     */
    public EditInfoComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a new Builder with nothing set, typed as the interface so callers chain appComponent
     * and module before build().
     */
    public static EditInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The interface methods appComponent and module forward to setAppComponent and setView, which
     * throw NullPointerException on a null argument, so a null never reaches build().
     */
    public static final class Builder implements EditInfoComponent.Builder {
        public AppComponent appComponent;

        public MessageView view;

        @Override
        public EditInfoComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        /**
         * Calling module more than once keeps only the last view.
         */
        @Override
        public EditInfoComponent.Builder module(MessageView view) {
            this.setView(view);
            return this;
        }

        /**
         * appComponent is tested before view, so an empty builder reports AppComponent; each
         * message is the type's canonical name followed by " must be set".
         */
        @Override
        public EditInfoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageView.class.getCanonicalName() + " must be set");
            }
            return new EditInfoComponentImpl(this);
        }

        public Builder setView(MessageView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        /**
         * Returns the concrete Builder, whereas the interface method appComponent returns
         * EditInfoComponent.Builder.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Statement order is load-bearing: the model factory takes the three AppComponent-backed
     * providers and the presenter factory takes the model provider, so each must already be
     * assigned when it is passed. The application provider goes to both factories.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by DoubleCheck.provider and that same wrapped provider is passed to
        // the presenter factory below.
        this.modelProvider =
                DoubleCheck.provider(
                        EditInfoModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // A constant provider around the builder's view; there is nothing to cache, so it is not
        // wrapped in DoubleCheck.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw Provider cast on the model provider skips the generic check; the unchecked
        // suppression on this method applies to it.
        this.presenterProvider =
                DoubleCheck.provider(
                        EditInfoPresenter_Factory.create(
                                (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Reads the cached presenter, so every activity injected through one component shares a single
     * presenter; the instance is returned so calls can be chained.
     */
    public final EditInfoActivity injectActivity(EditInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(EditInfoActivity activity) {
        // Performs the injection and ignores the returned activity.
        injectActivity(activity);
    }

    /**
     * Queries appComponent.repositoryManager() on every get() with no local caching; a null result
     * throws NullPointerException carrying the given message.
     */
    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Same fetch-then-null-check pattern, for appComponent.gson().
     */
    public static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same pattern for appComponent.application(), shared by the model and presenter factories.
     */
    public static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same pattern for appComponent.rxErrorHandler(), which only the presenter factory uses.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }
}
