/*
 * Builds KeyFragment's presenter from dependencies that AppComponent exposes, plus the view passed
 * to the builder. The builder must receive both the view and the AppComponent before build(). The
 * constructor wires the providers once. inject then hands the fragment the presenter, which
 * DoubleCheck creates on first use and reuses for the life of this component.
 */
package core.app.chat.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.KeyFragmentModel;
import com.jalderia.rtcchat.mvp.presenter.KeyFragmentPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import app.di.component.KeyComponent;
import app.di.model.KeyFragmentModelFactory;
import app.di.presenter.KeyFragmentPresenter_Factory;
import app.mvp.contract.KeyListView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for KeyFragment; the model and the presenter are made once per component.
 */
public final class DaggerKeyFragmentComponent implements KeyComponent {
    /**
     * The only provider kept as a field; the others live on only inside this graph.
     */
    private final Provider<KeyFragmentPresenter> presenterProvider;

    private DaggerKeyFragmentComponent(Builder builder) {
        // None of these providers caches: each get() asks the AppComponent again.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck stores the first model built from the repository manager, Gson and
        // Application, so every request to this component sees that one model.
        Provider<KeyFragmentModel> modelProvider = DoubleCheck.provider(
                KeyFragmentModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // The factory takes the model, view, error handler, Application, image loader and app
        // manager in that order; the view is wrapped as a fixed instance.
        presenterProvider = DoubleCheck.provider(KeyFragmentPresenter_Factory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));
    }

    /**
     * Entry point: callers set the view and the AppComponent on the builder, then call build().
     */
    public static KeyComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(KeyFragment fragment) {
        // Each inject on the same component gives the same presenter; a new component makes a new
        // one.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder implements KeyComponent.Builder {
        private AppComponent appComponent;
        private KeyListView view;

        @Override
        public Builder view(KeyListView view) {
            // Preconditions.checkNotNull throws NullPointerException at once on null, so build()
            // can only find view unset, never set to null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public KeyComponent build() {
            // A missing setter call fails here, e.g. with "com.jess.arms.di.component.AppComponent
            // must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(KeyListView.class.getCanonicalName() + " must be set");
            }
            return new DaggerKeyFragmentComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // Throws NullPointerException with this message if the AppComponent returns null.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * The same provider feeds both the model factory and the presenter factory.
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
     * This is the framework's image loader from com.jess.arms.http.imageloader, not
     * common.util.ImageLoader.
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

    private static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Same null check as the other providers; the app manager reaches only the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
