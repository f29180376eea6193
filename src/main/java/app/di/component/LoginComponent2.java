/*
 * Creates and injects the LoginActivity presenter. The Builder collects an AppComponent and a
 * LoginView and refuses to build until both are set. The constructor then chains providers: two
 * adapters read the repository manager and the error handler from the AppComponent, the model
 * factory draws on the first, and the presenter factory takes the model, the view and the error
 * handler. Nothing is built until inject() first asks for the presenter.
 */
package app.di.component;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.LoginModel;
import com.jalderia.rtcchat.mvp.presenter.LoginPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.login.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.model.LoginModelFactory;
import app.di.presenter.LoginPresenterFactory;
import app.mvp.contract.LoginView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LoginActivity; the model and the presenter are made once per component.
 */
public final class LoginComponent2 implements LoginComponent {
    /**
     * Wrapped in DoubleCheck, so repeated inject calls receive one presenter instance.
     */
    private final Provider<LoginPresenter> presenterProvider;

    private LoginComponent2(Builder builder) {
        // The adapters are created before the factories that take them, following the dependency
        // chain.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        Provider<LoginModel> modelProvider = DoubleCheck.provider(
                LoginModelFactory.create(repositoryManagerProvider));
        // The raw Provider cast removes the compiler's generic check when the model provider is
        // passed to the presenter factory.
        presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider));
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements LoginComponent.Builder {
        private AppComponent appComponent;
        private LoginView view;

        @Override
        public Builder view(LoginView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            // Each value is checked separately so the exception names the missing dependency, with
            // appComponent checked first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LoginView.class.getCanonicalName() + " must be set");
            }
            return new LoginComponent2(this);
        }
    }

    /**
     * Calls the AppComponent on each get() and turns a null result into a NullPointerException
     * carrying the message below.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uses the same pattern for the error handler, which only the presenter receives.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
