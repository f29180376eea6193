/*
 * Wires the tenant authorization screen. A Builder gathers an AppComponent and a FaceView, and the
 * constructor links them into providers that yield one TenantAuthorizationPresenter. Four nested
 * providers each forward one AppComponent accessor and reject a null result. The model is made
 * from the repository manager, Gson and Application. The presenter is made from that model, the
 * FaceView, the error handler and the same Application. inject gives the presenter to the
 * activity, so appComponent(...), view(...) and build() must all run first.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.TenantAuthorizationModel;
import com.jalderia.rtcchat.mvp.presenter.TenantAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;
import com.google.gson.Gson;

import app.mvp.contract.FaceView;
import app.di.model.TenantAuthorizationModelFactory;
import app.di.presenter.TenantAuthorizationPresenter_Factory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantAuthorizationComponent implements TenantAuthorizationInjector {
    /**
     * Assigned only in initialize; every wrapper provider holds the single AppComponent taken from
     * the builder.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<TenantAuthorizationModel> tenantAuthorizationModelProvider;
    public Provider<FaceView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<TenantAuthorizationPresenter> tenantAuthorizationPresenterProvider;

    /**
     * Returns a new, empty Builder; each built component has its own presenter.
     */
    public static TenantAuthorizationInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Takes the presenter from its memoized provider and stores it in the activity through the
     * base-activity injector. The first call constructs the model and the presenter, and later
     * calls on the same component give back that same presenter.
     */
    public final TenantAuthorizationActivity injectTenantAuthorizationActivity(TenantAuthorizationActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, tenantAuthorizationPresenterProvider.get());
        return activity;
    }

    public TenantAuthorizationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field is created before any field that uses it. If the presenter line came before the
     * model or error-handler lines, its factory would receive a null field.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model and presenter are created once per component
        tenantAuthorizationModelProvider = DoubleCheck.provider(TenantAuthorizationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's FaceView so that every get() returns that object; build() has
        // already refused a null view.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        tenantAuthorizationPresenterProvider = DoubleCheck.provider(TenantAuthorizationPresenter_Factory.create((Provider) tenantAuthorizationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(TenantAuthorizationActivity activity) {
        injectTenantAuthorizationActivity(activity);
    }

    /**
     * Calls the AppComponent on every get() without caching, and throws NullPointerException
     * carrying the message below if the accessor returns null.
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
     * Forwards the Application in the same way; both the model and the presenter use it.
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

    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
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
     * Holds the two inputs. Each setter refuses null immediately, and build() refuses any input
     * that was never set.
     */
    public static final class Builder implements TenantAuthorizationInjector.Builder {
        public AppComponent appComponent;
        public FaceView view;

        public Builder() {}

        @Override
        public TenantAuthorizationInjector build() {
            // For example, calling build() without appComponent(...) throws IllegalStateException
            // with AppComponent's canonical name and " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FaceView.class.getCanonicalName() + " must be set");
            }
            return new TenantAuthorizationComponent(this);
        }

        @Override
        public Builder view(FaceView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
