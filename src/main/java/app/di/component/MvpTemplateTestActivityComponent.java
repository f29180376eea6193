/*
 * Wires the template test activity. A Builder collects an AppComponent and an ElevatorBaseView,
 * and the constructor turns them into providers that lead to one MvpTemplateTestActivityPresenter.
 * Six nested providers each forward a single AppComponent accessor and fail on a null result. The
 * model is built from the repository manager, Gson and Application. The presenter receives the
 * model, the view, the error handler, the Application, the image loader and the app manager.
 * inject passes that presenter to the activity, so the builder must be completed with build()
 * first.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MvpTemplateTestActivityModel;
import com.jalderia.rtcchat.mvp.presenter.MvpTemplateTestActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.MvpTemplateTestActivityActivity;
import com.google.gson.Gson;

import app.mvp.contract.ElevatorBaseView;
import app.di.model.MvpTemplateTestActivityModelFactory;
import app.di.presenter.MvpTemplateTestActivityPresenterFactory;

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

public final class MvpTemplateTestActivityComponent implements MvpTemplateTestActivityInjector {
    /**
     * These are set only by initialize, and every wrapper provider points at the one AppComponent
     * from the builder.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<MvpTemplateTestActivityModel> mvpTemplateTestActivityModelProvider;
    public Provider<ElevatorBaseView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public ImageLoaderProvider imageLoaderProvider;
    public AppManagerProvider appManagerProvider;
    public Provider<MvpTemplateTestActivityPresenter> mvpTemplateTestActivityPresenterProvider;

    /**
     * Starts an empty Builder; each built component owns a separate presenter.
     */
    public static MvpTemplateTestActivityInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Fetches the presenter from its memoized provider and stores it in the activity through the
     * base-activity injector. The first call builds the model and the presenter, and any later
     * call on this component reuses both.
     */
    public final MvpTemplateTestActivityActivity injectMvpTemplateTestActivityActivity(MvpTemplateTestActivityActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, mvpTemplateTestActivityPresenterProvider.get());
        return activity;
    }

    public MvpTemplateTestActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each provider is created after every provider it depends on. The model line needs the first
     * three, and the presenter line needs six earlier fields, so reordering would hand a
     * still-null field to a factory.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model and presenter are created once per component
        mvpTemplateTestActivityModelProvider = DoubleCheck.provider(MvpTemplateTestActivityModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view so that every get() yields that same object; build() guarantees
        // it is not null.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        mvpTemplateTestActivityPresenterProvider = DoubleCheck.provider(MvpTemplateTestActivityPresenterFactory.create((Provider) mvpTemplateTestActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MvpTemplateTestActivityActivity activity) {
        injectMvpTemplateTestActivityActivity(activity);
    }

    /**
     * Forwards appComponent.appManager() on each get(). Only the presenter receives it; the model
     * does not.
     */
    public static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Forwards the image loader in the same way, and it also goes only to the presenter. A null
     * loader fails inside get(), not during initialize.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Reads the handler from the AppComponent on every get() without caching it, and throws
     * NullPointerException with the message below when the accessor returns null.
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
     * Forwards the Application, which is shared by the model and the presenter.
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
     * Collects the two inputs; the setters reject null right away, and build() rejects an input
     * that was never set.
     */
    public static final class Builder implements MvpTemplateTestActivityInjector.Builder {
        public AppComponent appComponent;
        public ElevatorBaseView view;

        public Builder() {}

        @Override
        public MvpTemplateTestActivityInjector build() {
            // For example, skipping module(...) makes build() throw IllegalStateException naming
            // ElevatorBaseView's canonical name followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ElevatorBaseView.class.getCanonicalName() + " must be set");
            }
            return new MvpTemplateTestActivityComponent(this);
        }

        /**
         * Although it is named module, this method takes the view itself, as
         * MvpTemplateTestActivityInjector.Builder requires.
         */
        @Override
        public Builder module(ElevatorBaseView view) {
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
