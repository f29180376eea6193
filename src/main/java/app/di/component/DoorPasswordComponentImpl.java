/*
 * Wires a DoorPasswordActivity to its presenter through a chain of javax.inject providers. The
 * Builder collects an AppComponent and an OwnerPasswordView and refuses to build unless both are
 * set. The constructor then runs initialize, which creates the providers in dependency order. Four
 * small provider classes read the repository manager, Gson, Application and RxErrorHandler out of
 * the AppComponent on each call, while the model and presenter providers are wrapped in
 * DoubleCheck so each is created at most once per component. Injection takes the presenter from
 * that cached provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.OwnerPasswordView;
import app.di.model.DoorPasswordModelFactory;
import app.di.presenter.DoorPasswordPresenterFactory;
import com.jalderia.rtcchat.mvp.model.DoorPasswordModel;
import com.jalderia.rtcchat.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DoorPasswordComponentImpl implements DoorPasswordComponent {
    /**
     * Every provider field is assigned once in initialize, during construction, and is then shared
     * by every later injection through this component.
     */
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<DoorPasswordModel> modelProvider;

    /**
     * Returns the exact view passed to the builder on every get(); no new view is ever created
     * here.
     */
    public Provider<OwnerPasswordView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * The first get() builds the presenter, and through it the model; later calls return that same
     * presenter.
     */
    public Provider<DoorPasswordPresenter> presenterProvider;

    /**
     * Expects a builder that has passed build(), which guarantees that appComponent and view are
     * both non-null; initialize reads them without checking again.
     */
    public DoorPasswordComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder typed as the interface, so callers chain setAppComponent and
     * setModule before calling build().
     */
    public static DoorPasswordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both interface setters delegate to the null-checking setters below, so a null argument
     * throws NullPointerException at the setter instead of surfacing later in build().
     */
    public static final class Builder implements DoorPasswordComponent.Builder {
        public AppComponent appComponent;

        public OwnerPasswordView view;

        @Override
        public DoorPasswordComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        /**
         * Stores the view through setView; calling this twice keeps only the last view.
         */
        @Override
        public DoorPasswordComponent.Builder setModule(OwnerPasswordView view) {
            this.setView(view);
            return this;
        }

        /**
         * Checks appComponent first, so a builder missing both values reports AppComponent; for
         * example, a builder with only the view set throws IllegalStateException whose message is
         * AppComponent's canonical name followed by " must be set".
         */
        @Override
        public DoorPasswordComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OwnerPasswordView.class.getCanonicalName() + " must be set");
            }
            return new DoorPasswordComponentImpl(this);
        }

        public Builder setView(OwnerPasswordView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        /**
         * Returns the concrete Builder, unlike the interface setters, which return
         * DoorPasswordComponent.Builder.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Order matters: each provider is built from providers assigned on earlier lines, so moving
     * the presenter line above the model line would pass a null model provider to its factory. The
     * application provider feeds both the model factory and the presenter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by DoubleCheck.provider, so the same wrapped provider is handed to
        // the presenter factory below.
        this.modelProvider =
                DoubleCheck.provider(
                        DoorPasswordModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view as a constant provider; it needs no DoubleCheck because it
        // never constructs anything.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw Provider cast passes the typed model provider to the factory without a generic
        // check; the method's unchecked suppression covers that cast.
        this.presenterProvider =
                DoubleCheck.provider(
                        DoorPasswordPresenterFactory.create(
                                (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Each call reads the cached presenter, so two activities injected through one component
     * receive the same presenter; the activity is returned to allow chaining.
     */
    public final DoorPasswordActivity injectDoorPasswordActivity(DoorPasswordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(DoorPasswordActivity activity) {
        // Runs the injection and discards the returned activity.
        injectDoorPasswordActivity(activity);
    }

    /**
     * Calls appComponent.repositoryManager() on every get() and keeps no copy of its own; a null
     * result throws NullPointerException with the given message instead of being injected.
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
     * Same lookup-and-null-check pattern as DataManagerProvider, applied to appComponent.gson().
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
     * Same pattern again, for appComponent.application(); this one provider serves both the model
     * and the presenter.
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
     * Same pattern for appComponent.rxErrorHandler(); only the presenter factory consumes it.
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
