/*
 * Wires the face photo upload screen. A Builder takes an AppComponent and an OwnerApplyView, and
 * the constructor chains them into providers that end in one UploadFacePhotoPresenter. Four nested
 * providers each relay one AppComponent accessor and refuse null. The model comes from the
 * repository manager, Gson and Application. The presenter comes from the model, the view, the
 * error handler and the same Application. inject stores the presenter in the activity, so the
 * builder must be filled in and built before inject is called.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.UploadFacePhotoModel;
import com.jalderia.rtcchat.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.google.gson.Gson;

import app.mvp.contract.OwnerApplyView;
import app.di.model.UploadFacePhotoModelFactory;
import app.di.presenter.UploadFacePhotoPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFacePhotoComponent implements UploadFacePhotoInjector {
    /**
     * Set only by initialize; every wrapper provider refers to the one AppComponent from the
     * builder.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<UploadFacePhotoModel> uploadFacePhotoModelProvider;
    public Provider<OwnerApplyView> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<UploadFacePhotoPresenter> uploadFacePhotoPresenterProvider;

    /**
     * Gives a new, empty Builder; separate components do not share a presenter.
     */
    public static UploadFacePhotoInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Gets the presenter from its memoized provider and stores it in the activity through the
     * base-activity injector. The first call builds the model and the presenter, and further calls
     * on this component reuse them.
     */
    public final UploadFacePhotoActivity injectUploadFacePhotoActivity(UploadFacePhotoActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, uploadFacePhotoPresenterProvider.get());
        return activity;
    }

    public UploadFacePhotoComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are created in dependency order. The model needs the three earlier fields, and the
     * presenter needs the model, the view, the error handler and the Application, so reordering
     * would pass a null field to a factory.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model and presenter are created once per component
        uploadFacePhotoModelProvider = DoubleCheck.provider(UploadFacePhotoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's OwnerApplyView so that every get() yields that same object; build()
        // has already checked it is not null.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        uploadFacePhotoPresenterProvider = DoubleCheck.provider(UploadFacePhotoPresenterFactory.create((Provider) uploadFacePhotoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(UploadFacePhotoActivity activity) {
        injectUploadFacePhotoActivity(activity);
    }

    /**
     * Reads the handler from the AppComponent on each get() instead of caching it, and throws
     * NullPointerException with the message below if null comes back.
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
     * Relays the Application in the same way; the model and the presenter both receive it.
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
     * Stores the two inputs. Each setter rejects null at once, and build() rejects an input that
     * was never supplied.
     */
    public static final class Builder implements UploadFacePhotoInjector.Builder {
        public AppComponent appComponent;
        public OwnerApplyView view;

        public Builder() {}

        @Override
        public UploadFacePhotoInjector build() {
            // For example, omitting view(...) makes the second check throw IllegalStateException
            // with OwnerApplyView's canonical name and " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OwnerApplyView.class.getCanonicalName() + " must be set");
            }
            return new UploadFacePhotoComponent(this);
        }

        @Override
        public Builder view(OwnerApplyView view) {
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
