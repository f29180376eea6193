/*
 * Wires an RtcCallPresenter into an RtcCallActivity. The Builder needs an RtcCallView and an
 * AppComponent; build validates them. initialize links a RepositoryManager provider to the model,
 * then links the model, the view and an RxErrorHandler provider to the presenter. DoubleCheck
 * keeps one model and one presenter per component, and inject writes the presenter onto the
 * activity via BaseActivity_MembersInjector.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.RtcCallModel;
import com.jalderia.rtcchat.mvp.presenter.RtcCallPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.rtc.RtcCallActivity;

import app.mvp.contract.RtcCallView;
import app.di.model.RtcCallModelFactory;
import app.di.presenter.RtcCallPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RtcCallComponent implements RtcCallInjector {
    /**
     * Filled once by initialize during construction.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public Provider<RtcCallModel> modelProvider;
    public Provider<RtcCallView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<RtcCallPresenter> presenterProvider;

    /**
     * Starts a new, empty Builder each time.
     */
    public static RtcCallInjector.Builder builder() {
        return new Builder();
    }

    /**
     * The presenter is created on first use and reused afterwards; the activity passed in is
     * returned.
     */
    public final RtcCallActivity injectRtcCallActivity(RtcCallActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public RtcCallComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Assignment order follows the dependency chain: repository provider, model, view, error
     * handler, then presenter, since each factory captures the providers already built.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(RtcCallModelFactory.create((Provider) repositoryManagerProvider));
        // Hands back the same RtcCallView on each get.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(RtcCallPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    /**
     * Delegates to injectRtcCallActivity.
     */
    @Override
    public void inject(RtcCallActivity activity) {
        injectRtcCallActivity(activity);
    }

    /**
     * Looks up the error handler from the AppComponent on each get; null triggers a
     * NullPointerException with this message.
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
     * Looks up the RepositoryManager on each get and rejects null the same way.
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
     * Holds the inputs until build; setView and setAppComponent return the builder for chaining.
     */
    public static final class Builder implements RtcCallInjector.Builder {
        public AppComponent appComponent;
        public RtcCallView view;

        public Builder() {}

        @Override
        public RtcCallInjector build() {
            // Checks AppComponent first, then the view, throwing IllegalStateException naming the
            // missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RtcCallView.class.getCanonicalName() + " must be set");
            }
            return new RtcCallComponent(this);
        }

        @Override
        public Builder setView(RtcCallView view) {
            // Rejects null right away.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects a null AppComponent right away.
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
