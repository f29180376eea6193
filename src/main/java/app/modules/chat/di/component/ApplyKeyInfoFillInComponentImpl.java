/*
 * Wires ApplyKeyInfoFillInActivity to its presenter: the Builder collects the app component and
 * the view, the constructor builds the provider graph from them, and inject sets the activity's
 * presenter. The model and presenter providers are wrapped in DoubleCheck, so each component
 * creates at most one of each and every inject call receives the same presenter.
 */
package app.modules.chat.di.component;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ApplyKeyInfoFillInModel;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyInfoFillInPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.component.ApplyKeyInfoFillInComponent;
import app.di.model.ApplyKeyInfoFillInModelFactory;
import app.di.presenter.ApplyKeyInfoFillInPresenter_Factory;
import app.mvp.contract.StringListView2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ApplyKeyInfoFillInActivity;
 * the model and the presenter are made once per component.
 */
public final class ApplyKeyInfoFillInComponentImpl implements ApplyKeyInfoFillInComponent {
    /**
     * The only provider kept after construction; the others live on inside it.
     */
    private final Provider<ApplyKeyInfoFillInPresenter> presenterProvider;

    private ApplyKeyInfoFillInComponentImpl(Builder builder) {
        // Adapters that ask the app component for its repository manager and error handler each
        // time they are called.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        Provider<ApplyKeyInfoFillInModel> modelProvider = DoubleCheck.provider(
                ApplyKeyInfoFillInModelFactory.create(repositoryManagerProvider));
        // The view is wrapped in InstanceFactory, which always returns that same object; the raw
        // Provider cast passes the model provider to the factory without a generic type check.
        presenterProvider = DoubleCheck.provider(ApplyKeyInfoFillInPresenter_Factory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider));
    }

    public static ApplyKeyInfoFillInComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApplyKeyInfoFillInActivity activity) {
        // Only the presenter is injected; the first call creates it and later calls reuse it.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements ApplyKeyInfoFillInComponent.Builder {
        private AppComponent appComponent;
        private StringListView2 view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument fails here at once with NullPointerException rather than later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(StringListView2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ApplyKeyInfoFillInComponent build() {
            // Both setters must have been called before build, otherwise it throws
            // IllegalStateException naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(StringListView2.class.getCanonicalName() + " must be set");
            }
            return new ApplyKeyInfoFillInComponentImpl(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null repository manager from the app component throws NullPointerException with
            // this message instead of reaching the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same null check for the error handler handed to the presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
