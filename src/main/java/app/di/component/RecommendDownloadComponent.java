/*
 * Creates and injects the presenter for RecommendDownloadActivity. The Builder takes an
 * AppComponent and a SimpleView, set through module, and refuses build() until both are there. The
 * constructor turns six AppComponent getters into adapter providers. The model factory gets the
 * repository manager, Gson and application; the presenter factory gets the memoized model, the
 * view, the error handler, the application, the image loader and the app manager. Both objects are
 * created lazily on the first inject().
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.RecommendDownloadModel;
import com.jalderia.rtcchat.mvp.presenter.RecommendDownloadPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.RecommendDownloadActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.di.model.RecommendDownloadModelFactory;
import app.di.presenter.RecommendDownloadPresenterFactory;
import app.mvp.contract.SimpleView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for RecommendDownloadActivity;
 * the model and the presenter are made once per component.
 */
public final class RecommendDownloadComponent implements RecommendDownloadActivityComponent {
    /**
     * The only field kept; DoubleCheck caches the first presenter, and every later inject reuses
     * it.
     */
    private final Provider<RecommendDownloadPresenter> presenterProvider;

    private RecommendDownloadComponent(Builder builder) {
        // The adapters store the AppComponent and defer each getter call until get(), so
        // constructing this component reads no service.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Memoized, so one model backs the presenter for the life of this component.
        Provider<RecommendDownloadModel> modelProvider = DoubleCheck.provider(
                RecommendDownloadModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw Provider cast bypasses generic type checking on the model provider; the view is
        // bound as a fixed instance, and the other four providers are lazy adapters.
        presenterProvider = DoubleCheck.provider(RecommendDownloadPresenterFactory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));
    }

    /**
     * Returns the builder as the interface type, ready for module, appComponent and build().
     */
    public static RecommendDownloadActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RecommendDownloadActivity activity) {
        // The first call creates the presenter and, through it, the model; later calls hand over
        // the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements RecommendDownloadActivityComponent.Builder {
        private AppComponent appComponent;
        private SimpleView view;

        @Override
        public Builder module(SimpleView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RecommendDownloadActivityComponent build() {
            // AppComponent is tested first, so if both are missing the message names it rather
            // than SimpleView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SimpleView.class.getCanonicalName() + " must be set");
            }
            return new RecommendDownloadComponent(this);
        }
    }

    /**
     * Calls repositoryManager() on every get(); a null result becomes a NullPointerException with
     * the message below.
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
     * Supplies Gson to the model factory, under the same null rule.
     */
    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One adapter instance feeds both factories; application() is read on each get().
     */
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the error handler, passed only to the presenter factory.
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

    /**
     * Provides the image loader, passed only to the presenter factory.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides the app manager, passed only to the presenter factory.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
