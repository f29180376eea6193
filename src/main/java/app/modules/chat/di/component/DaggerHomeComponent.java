/*
 * Builds the dependency graph behind HomeFragment. The Builder collects the AppComponent and the
 * HomeView, and build() passes both to the private constructor. The constructor chains providers:
 * the repository manager feeds the HomeModel, and the model, the view and the error handler feed
 * the HomePresenter. inject() then hands the presenter to the fragment. Values from the
 * AppComponent are read lazily through two small providers, so nothing is requested from it until
 * the presenter is first needed.
 */
package app.modules.chat.di.component;

import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.HomeModel;
import com.jalderia.rtcchat.mvp.presenter.HomePresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.component.HomeComponent;
import app.di.model.HomeModelFactory;
import app.di.presenter.HomePresenterFactory;
import app.mvp.contract.HomeView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for HomeFragment; the model and the presenter are made once per component.
 */
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and every later inject() on
     * this component reuses that same instance.
     */
    private final Provider<HomePresenter> presenterProvider;

    private DaggerHomeComponent(Builder builder) {
        // These providers ask the AppComponent on each get(), but the DoubleCheck wrappers below
        // call them at most once per component.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck caches the model, so the presenter's construction gets one HomeModel per
        // component.
        Provider<HomeModel> modelProvider = DoubleCheck.provider(
                HomeModelFactory.create(repositoryManagerProvider));
        // The view is an instance already known at build time, so InstanceFactory just returns the
        // one builder.view on each get().
        presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider));
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // The first call creates the model and the presenter; injecting a second fragment gives it
        // the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;
        private HomeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException rather than later at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(HomeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HomeComponent build() {
            // Both setters may be called in either order, but both must run before build(); a
            // missing one raises IllegalStateException naming the absent type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HomeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null from the AppComponent fails at get() time, when the model is first built, not
            // at build().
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
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
