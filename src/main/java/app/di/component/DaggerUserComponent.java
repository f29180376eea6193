/*
 * Wires everything a UserActivity needs: a UserPresenter, an RxPermissions, a RecyclerView layout
 * manager and an adapter. The Builder requires an AppComponent and a PermissionView. initialize
 * draws the RepositoryManager, RxErrorHandler, AppManager and Application from the AppComponent on
 * each request. It caches the model, user list, adapter, presenter, permissions and layout manager
 * once per component. The adapter is built over the cached user list, and the presenter receives
 * the same list provider.
 */
package app.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jalderia.rtcchat.mvp.model.UserModel;
import com.jalderia.rtcchat.mvp.model.entity.User;
import com.jalderia.rtcchat.mvp.presenter.UserPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.UserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.model.UserModelFactory;
import app.di.module.AdapterFactory;
import app.di.module.LayoutManagerFactory;
import app.di.module.RxPermissionsFactory;
import app.di.module.UserListFactory;
import app.di.presenter.UserPresenterFactory;
import app.injection.activity.UserActivityMembersInjector;
import app.mvp.contract.PermissionView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jalderia.common.integration.RepositoryManager;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerUserComponent implements UserComponent {
    public Provider<PermissionView> contractProvider;

    /**
     * Cached by DoubleCheck, so every get() returns the list object created on the first call; the
     * adapter factory and the presenter factory both receive this provider.
     */
    public Provider<List<User>> userListProvider;

    public Provider<UserModel> userModelProvider;

    public ManagerFactory managerProvider;

    public Provider<UserPresenter> userPresenterProvider;

    /**
     * Built from the view rather than the AppComponent, and cached once per component.
     */
    public Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Supplies the AppComponent's AppManager, fetched anew on each get().
     */
    public ServiceFactory serviceProvider;

    public Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public ApplicationFactory applicationProvider;

    public Provider<RecyclerView.Adapter> adapterProvider;

    public RxErrorHandlerFactory rxErrorHandlerProvider;

    public DaggerUserComponent(Builder builder) {
        initialize(builder);
    }

    public static UserComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it, because factories capture the
     * field's value when created. For instance, userListProvider must come before adapterProvider,
     * and both must come before userPresenterProvider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.managerProvider = new ManagerFactory(builder.appComponent);
        this.userModelProvider = DoubleCheck.provider(UserModelFactory.create(managerProvider));
        this.contractProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        this.serviceProvider = new ServiceFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        // UserListFactory.create takes no inputs, so the list depends on nothing from the builder.
        this.userListProvider = DoubleCheck.provider(UserListFactory.create());
        this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(userListProvider));
        this.userPresenterProvider =
                DoubleCheck.provider(
                        UserPresenterFactory.create(
                                (Provider) userModelProvider,
                                contractProvider,
                                rxErrorHandlerProvider,
                                serviceProvider,
                                applicationProvider,
                                userListProvider,
                                adapterProvider));
        // These two depend only on the view, so they can be built after the presenter.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(contractProvider));
        this.layoutManagerProvider =
                DoubleCheck.provider(LayoutManagerFactory.create(contractProvider));
    }

    @Override
    public void injectInto(UserActivity activity) {
        injectUserActivity(activity);
    }

    /**
     * Injects the presenter first, then the permissions, layout manager and adapter. Each cached
     * provider returns the instance made on its first get(), so repeated injections through one
     * component reuse the same objects.
     */
    public final UserActivity injectUserActivity(UserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
        UserActivityMembersInjector.injectPermissions(instance, rxPermissionsProvider.get());
        UserActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        UserActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder implements UserComponent.Builder {
        public AppComponent appComponent;

        public PermissionView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view fails here with NullPointerException. The same view later feeds the
         * presenter, RxPermissions and the layout manager.
         */
        @Override
        public Builder userModule(PermissionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public UserComponent build() {
            // Catches a builder whose setters were never called. For example, without userModule
            // the exception names PermissionView's canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PermissionView.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }
    }

    public static class ServiceFactory implements Provider<AppManager> {
        public final AppComponent appComponent;

        public ServiceFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Returns the AppComponent's handler, or throws NullPointerException with this message
            // if it is null; nothing is cached.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationFactory implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ManagerFactory implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
