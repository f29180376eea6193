/*
 * Supplies a ComplaintSuggestActivity with its ComplaintSuggestPresenter. Callers obtain a Builder
 * from builder, set a StringListView and an AppComponent, and call build, which rejects missing
 * values and runs initialize. initialize links providers for RepositoryManager, Gson, Application
 * and RxErrorHandler, each reading the AppComponent on demand, to a model and a presenter that
 * DoubleCheck memoizes per component. inject then stores that presenter on the activity via
 * BaseActivity_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ComplaintSuggestModel;
import com.jalderia.rtcchat.mvp.presenter.ComplaintSuggestPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.google.gson.Gson;

import app.mvp.contract.StringListView;
import app.di.model.ComplaintSuggestModelFactory;
import app.di.presenter.ComplaintSuggestPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintSuggestComponent implements ComplaintSuggestInjector {
    /**
     * Filled by initialize during construction; null until then.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<ComplaintSuggestModel> modelProvider;
    public Provider<StringListView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<ComplaintSuggestPresenter> presenterProvider;

    /**
     * Each call yields a fresh Builder, so separate activities can get separate components, each
     * with its own presenter.
     */
    public static ComplaintSuggestInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Gets the memoized presenter, creating the model first on the initial call, and assigns it to
     * the activity; the same activity object is returned.
     */
    public final ComplaintSuggestActivity injectComplaintSuggestActivity(ComplaintSuggestActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public ComplaintSuggestComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are created in dependency order. The model factory needs the repository, Gson and
     * Application providers, and the presenter factory needs the model, view, error handler and
     * Application providers, so reordering would pass null references.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(ComplaintSuggestModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The supplied StringListView is returned as is on every get.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(ComplaintSuggestPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Inject entry point; it forwards to injectComplaintSuggestActivity.
     */
    @Override
    public void inject(ComplaintSuggestActivity activity) {
        injectComplaintSuggestActivity(activity);
    }

    /**
     * No caching here: each get asks the AppComponent again, and a null result throws
     * NullPointerException with the message shown.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Reads the Application from the AppComponent on each get and rejects null.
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
     * Reads Gson from the AppComponent on each get and rejects null.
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
     * Reads the RepositoryManager from the AppComponent on each get and rejects null.
     */
    public static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            RepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Collects the two inputs; the setters return this, so calls can be chained before build.
     */
    public static final class Builder implements ComplaintSuggestInjector.Builder {
        public AppComponent appComponent;
        public StringListView view;

        public Builder() {}

        @Override
        public ComplaintSuggestInjector build() {
            // Missing values are reported in order, AppComponent before view, as
            // IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StringListView.class.getCanonicalName() + " must be set");
            }
            return new ComplaintSuggestComponent(this);
        }

        @Override
        public Builder view(StringListView view) {
            // Fails fast on a null view instead of deferring to build.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Fails fast on a null AppComponent.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
