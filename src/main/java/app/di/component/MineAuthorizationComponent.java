/*
 * Wires a MineAuthorizationPresenter into a MineAuthorizationActivity. The Builder requires an
 * EmpowerView and an AppComponent; build creates the component. initialize chains a
 * RepositoryManager provider into the model, then passes the model, the view and an RxErrorHandler
 * provider into the presenter. Model and presenter are memoized by DoubleCheck per component, and
 * inject assigns the presenter through BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.MineAuthorizationModel;
import com.jalderia.rtcchat.mvp.presenter.MineAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;

import app.mvp.contract.EmpowerView;
import app.di.model.MineAuthorizationModelFactory;
import app.di.presenter.MineAuthorizationPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAuthorizationComponent implements MineAuthorizationInjector {
    /**
     * Only repository and error handler dependencies come from the AppComponent; no Gson or
     * Application provider is created.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public Provider<MineAuthorizationModel> modelProvider;
    public Provider<EmpowerView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<MineAuthorizationPresenter> presenterProvider;

    public static MineAuthorizationInjector.Builder builder() {
        return new Builder();
    }

    /**
     * First use builds the model and presenter; later injections by this component receive the
     * same presenter.
     */
    public final MineAuthorizationActivity injectMineAuthorizationActivity(MineAuthorizationActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public MineAuthorizationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The model factory takes only the repository provider, and the presenter factory takes the
     * model, view and error handler; each must be assigned before the factory that consumes it.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(MineAuthorizationModelFactory.create(repositoryManagerProvider));
        // Returns the exact EmpowerView handed to the builder.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(MineAuthorizationPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    /**
     * Forwards to injectMineAuthorizationActivity and drops its return value.
     */
    @Override
    public void inject(MineAuthorizationActivity activity) {
        injectMineAuthorizationActivity(activity);
    }

    /**
     * Asks the AppComponent on every get; a null handler raises NullPointerException.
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
     * Same on-demand lookup for the RepositoryManager, also rejecting null.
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
     * The setters here are named setView and setAppComponent; both must run before build.
     */
    public static final class Builder implements MineAuthorizationInjector.Builder {
        public AppComponent appComponent;
        public EmpowerView view;

        public Builder() {}

        @Override
        public MineAuthorizationInjector build() {
            // AppComponent is validated before the view, so its message wins when both are absent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EmpowerView.class.getCanonicalName() + " must be set");
            }
            return new MineAuthorizationComponent(this);
        }

        @Override
        public Builder setView(EmpowerView view) {
            // A null view fails immediately instead of at build.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // A null AppComponent likewise fails immediately.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
