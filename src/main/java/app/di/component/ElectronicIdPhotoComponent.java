/*
 * Wires the electronic ID photo screen. A Builder collects an AppComponent and a CommonBaseView,
 * and the constructor turns them into a chain of providers that ends in one
 * ElectronicIdPhotoPresenter. Each of the four small nested providers forwards one AppComponent
 * accessor and refuses a null result. initialize builds the model provider from the repository
 * manager, Gson and Application providers, then builds the presenter provider from the model, the
 * view, the error handler and the same Application provider. inject hands that presenter to the
 * activity, so builder(), both setters and build() must run before inject.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ElectronicIdPhotoModel;
import com.jalderia.rtcchat.mvp.presenter.ElectronicIdPhotoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.ElectronicIdPhotoActivity;
import com.google.gson.Gson;

import app.mvp.contract.CommonBaseView;
import app.di.model.ElectronicIdPhotoModelFactory;
import app.di.presenter.ElectronicIdPhotoPresenter_Factory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicIdPhotoComponent implements ElectronicIdPhotoInjector {
    /**
     * All of these are assigned only in initialize, and every wrapper provider shares the one
     * AppComponent taken from the builder.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<ElectronicIdPhotoModel> electronicIdPhotoModelProvider;
    public Provider<CommonBaseView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<ElectronicIdPhotoPresenter> electronicIdPhotoPresenterProvider;

    /**
     * Returns a fresh, empty Builder; each call leads to a separate component with its own
     * presenter.
     */
    public static ElectronicIdPhotoInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Asks the memoized presenter provider for its instance and stores it in the activity through
     * the base-activity injector. The first call on a component builds the model and the
     * presenter, and later calls on the same component hand over that same presenter.
     */
    public final ElectronicIdPhotoActivity injectElectronicIdPhotoActivity(ElectronicIdPhotoActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, electronicIdPhotoPresenterProvider.get());
        return activity;
    }

    public ElectronicIdPhotoComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The order follows the dependencies: each provider is created before any provider that takes
     * it as input. Moving the presenter line above the model or error-handler lines would pass a
     * still-null field into its factory.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model and presenter are created once per component
        electronicIdPhotoModelProvider = DoubleCheck.provider(ElectronicIdPhotoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view so that every get() returns that same object; build() has
        // already rejected a null view.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        electronicIdPhotoPresenterProvider = DoubleCheck.provider(ElectronicIdPhotoPresenter_Factory.create((Provider) electronicIdPhotoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(ElectronicIdPhotoActivity activity) {
        injectElectronicIdPhotoActivity(activity);
    }

    /**
     * Calls the AppComponent on every get() instead of caching the handler, and throws
     * NullPointerException with the message below if the accessor yields null.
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
     * Uses the same forwarding pattern for the Application, which both the model and the presenter
     * receive.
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
     * Collects the two inputs; each setter rejects null at once, and build() rejects an input that
     * was never set.
     */
    public static final class Builder implements ElectronicIdPhotoInjector.Builder {
        public AppComponent appComponent;
        public CommonBaseView view;

        public Builder() {}

        @Override
        public ElectronicIdPhotoInjector build() {
            // For example, leaving out appComponent(...) makes build() throw IllegalStateException
            // with the canonical name of AppComponent followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CommonBaseView.class.getCanonicalName() + " must be set");
            }
            return new ElectronicIdPhotoComponent(this);
        }

        @Override
        public Builder module(CommonBaseView view) {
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
