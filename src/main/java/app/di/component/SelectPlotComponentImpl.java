/*
 * Provides a SelectPlotActivity with its presenter through providers built once per component
 * instance. The Builder must be given an AppComponent and an AreaSelectView, and build() throws if
 * either is missing; the constructor then runs initialize. The repository manager, Gson,
 * Application and RxErrorHandler are fetched from the AppComponent each time they are requested,
 * while DoubleCheck ensures the model and presenter are each created at most once. Injection
 * fetches the presenter from its cached provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.AreaSelectView;
import app.di.model.SelectPlotModelFactory;
import app.di.presenter.SelectPlotPresenterFactory;
import com.jalderia.rtcchat.mvp.model.SelectPlotModel;
import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class SelectPlotComponentImpl implements SelectPlotComponent {
    /**
     * initialize assigns each provider field once during construction, and every injection from
     * this component reuses them.
     */
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<SelectPlotModel> modelProvider;

    /**
     * Returns the AreaSelectView handed to the builder each time it is asked.
     */
    public Provider<AreaSelectView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * The first get() builds the presenter and, through it, the model; every later call returns
     * the same presenter.
     */
    public Provider<SelectPlotPresenter> presenterProvider;

    /**
     * Requires a builder that has passed build(), which ensures that appComponent and view are
     * non-null; initialize does not check them again.
     */
    public SelectPlotComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Gives back an empty Builder typed as the interface, ready for setAppComponent, setModule and
     * then build().
     */
    public static SelectPlotComponent.Builder builder() {
        return new Builder();
    }

    /**
     * setAppComponent and setModule route through appComponent and setView, whose null checks
     * throw NullPointerException at the setter call.
     */
    public static final class Builder implements SelectPlotComponent.Builder {
        public AppComponent appComponent;

        public AreaSelectView view;

        @Override
        public SelectPlotComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        /**
         * A second call replaces the earlier view; only the last one is used.
         */
        @Override
        public SelectPlotComponent.Builder setModule(AreaSelectView view) {
            this.setView(view);
            return this;
        }

        /**
         * The AppComponent check runs first, so a builder holding only a view throws
         * IllegalStateException naming AppComponent followed by " must be set".
         */
        @Override
        public SelectPlotComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AreaSelectView.class.getCanonicalName() + " must be set");
            }
            return new SelectPlotComponentImpl(this);
        }

        public Builder setView(AreaSelectView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        /**
         * Returns the concrete Builder rather than the SelectPlotComponent.Builder interface type.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Providers must be assigned before the lines that pass them on: the model factory takes the
     * three AppComponent-backed providers, and the presenter factory takes the model provider
     * along with the application provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by DoubleCheck.provider, and that wrapped provider is the one the
        // presenter is built from.
        this.modelProvider =
                DoubleCheck.provider(
                        SelectPlotModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // Constant provider for the builder's view; because it builds nothing, it has no
        // DoubleCheck wrapper.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw Provider cast lets the typed model provider pass without a generic check; the
        // unchecked suppression on initialize applies to it.
        this.presenterProvider =
                DoubleCheck.provider(
                        SelectPlotPresenterFactory.create(
                                (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Reads the cached presenter, so every activity injected by one component shares a single
     * presenter; the activity is returned to allow chaining.
     */
    public final SelectPlotActivity injectSelectPlotActivity(SelectPlotActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(SelectPlotActivity activity) {
        // Runs the injection and discards the returned activity.
        injectSelectPlotActivity(activity);
    }

    /**
     * Calls appComponent.repositoryManager() on every get() without caching; a null result throws
     * NullPointerException carrying the given message.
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
     * Same fetch-and-null-check pattern, for appComponent.gson().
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
     * Same pattern for appComponent.application(), passed to both the model and presenter
     * factories.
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
     * Same pattern for appComponent.rxErrorHandler(), consumed only by the presenter factory.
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
