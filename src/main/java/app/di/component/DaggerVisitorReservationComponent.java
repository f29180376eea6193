/*
 * Assembles the presenter for VisitorReservationActivity from an AppComponent and a VisitorView2
 * view. The builder checks both inputs, and initialize creates six adapters over the AppComponent:
 * repository manager, Gson, Application, error handler, image loader and AppManager. The first
 * three build a cached model. The model, view, error handler, Application, image loader and
 * AppManager build a cached presenter. inject resolves that presenter and assigns it to the
 * activity, so every activity injected by one component instance shares one presenter and one
 * model.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.VisitorView2;
import app.di.model.VisitorReservationModelFactory;
import app.di.presenter.VisitorReservationPresenterFactory;
import com.jalderia.rtcchat.mvp.model.VisitorReservationModel;
import com.jalderia.rtcchat.mvp.presenter.VisitorReservationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.VisitorReservationActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVisitorReservationComponent implements VisitorReservationComponent {
    /**
     * Adapter fields are set only in initialize; each one forwards a single AppComponent accessor
     * without caching its result.
     */
    private VisitorReservationComponent_AppDataProvider appDataProvider;
    private VisitorReservationComponent_GsonProvider gsonProvider;
    private VisitorReservationComponent_ApplicationProvider applicationProvider;
    private Provider<VisitorReservationModel> visitorReservationModelProvider;
    private Provider<VisitorView2> viewProvider;
    private VisitorReservationComponent_ErrorHandlerProvider errorHandlerProvider;
    private VisitorReservationComponent_ImageLoaderProvider imageLoaderProvider;
    private VisitorReservationComponent_ConfigProvider configProvider;
    /**
     * Holds the cached presenter provider, the only provider the injection path reads directly.
     */
    private Provider<VisitorReservationPresenter> presenterProvider;

    private DaggerVisitorReservationComponent(DaggerVisitorReservationComponent.Builder builder) {
        initialize(builder);
    }

    public static VisitorReservationComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements VisitorReservationComponent.Builder {
        private AppComponent appComponent;

        private VisitorView2 view;

        private Builder() {
        }


        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with a NullPointerException, so the later null check in
            // build only catches a setter that was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(VisitorView2 view) {
            // The view is stored as given; the presenter receives this very instance.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public VisitorReservationComponent build() {
            // The AppComponent is checked before the view, so if both are missing the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()  + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException("" + VisitorView2.class.getCanonicalName()  + " must be set");
            }
            // The constructor runs initialize immediately, so the returned component is fully
            // wired and ready for inject.
            return new DaggerVisitorReservationComponent(this);
        }
    }

    private void initialize(final Builder builder) {
        // These adapters are assigned before the factory calls that capture them; creating one
        // after its consumer would pass a null provider in.
        this.appDataProvider = new VisitorReservationComponent_AppDataProvider(builder.appComponent);
        this.gsonProvider = new VisitorReservationComponent_GsonProvider(builder.appComponent);
        this.applicationProvider = new VisitorReservationComponent_ApplicationProvider(builder.appComponent);
        // The model factory takes the repository, Gson and Application adapters; DoubleCheck
        // defers building until first use and then reuses the instance.
        this.visitorReservationModelProvider = DoubleCheck.provider(VisitorReservationModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new VisitorReservationComponent_ErrorHandlerProvider(builder.appComponent);
        // The image loader and AppManager adapters are used only by the presenter, so they are
        // created just before the presenter wiring.
        this.imageLoaderProvider = new VisitorReservationComponent_ImageLoaderProvider(builder.appComponent);
        this.configProvider = new VisitorReservationComponent_ConfigProvider(builder.appComponent);
        // The presenter takes six providers in this fixed order: model, view, error handler,
        // Application, image loader, AppManager. Because it is cached, the presenter and model are
        // each constructed at most once per component.
        this.presenterProvider = DoubleCheck.provider(VisitorReservationPresenterFactory.create((Provider) visitorReservationModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider));
    }

    @Override
    public void inject(VisitorReservationActivity activity) {
        injectActivity(activity);
    }


    private VisitorReservationActivity injectActivity(VisitorReservationActivity instance) {
        // The first get triggers model construction and then presenter construction; later inject
        // calls skip both and reuse the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class VisitorReservationComponent_AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        VisitorReservationComponent_AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // The repository manager is requested from the AppComponent on each call; a null
            // return raises a NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class VisitorReservationComponent_GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        VisitorReservationComponent_GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class VisitorReservationComponent_ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        VisitorReservationComponent_ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Shared by the model and the presenter factories, so both draw on the same
            // application() accessor.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class VisitorReservationComponent_ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        VisitorReservationComponent_ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class VisitorReservationComponent_ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        VisitorReservationComponent_ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Used only by the presenter; a null from imageLoader() aborts presenter creation with
            // this message.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }


    private static class VisitorReservationComponent_ConfigProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        VisitorReservationComponent_ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Despite its name, this adapter returns the AppManager, and a null result fails in
            // the same way as the others.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
