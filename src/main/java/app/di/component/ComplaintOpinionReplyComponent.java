/*
 * Wires a ComplaintOpinionReplyPresenter into a ComplaintOpinionReplyActivity. The Builder must
 * receive a ComplaintView3 and an AppComponent; build then constructs the component, whose
 * initialize creates providers that fetch RepositoryManager, Gson, Application and RxErrorHandler
 * from the AppComponent. The model and presenter providers are wrapped in DoubleCheck, so each is
 * created at most once per component and shared across inject calls. inject hands the presenter to
 * the activity through BaseActivity_MembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ComplaintOpinionReplyModel;
import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionReplyPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintOpinionReplyActivity;
import com.google.gson.Gson;

import app.mvp.contract.ComplaintView3;
import app.di.model.ComplaintOpinionReplyModelFactory;
import app.di.presenter.ComplaintOpinionReplyPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionReplyComponent implements ComplaintOpinionReplyInjector {
    /**
     * All provider fields are assigned once in initialize and are null before the constructor
     * finishes.
     */
    public RepositoryManagerProvider repositoryManagerProvider;
    public GsonProvider gsonProvider;
    public ApplicationProvider applicationProvider;
    public Provider<ComplaintOpinionReplyModel> modelProvider;
    public Provider<ComplaintView3> viewProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<ComplaintOpinionReplyPresenter> presenterProvider;

    /**
     * Returns an empty Builder; view and appComponent must both be set before build, or build
     * throws IllegalStateException.
     */
    public static ComplaintOpinionReplyInjector.Builder builder() {
        return new Builder();
    }

    /**
     * The first presenterProvider.get builds the model and presenter; later calls reuse that same
     * presenter for this component instance.
     */
    public final ComplaintOpinionReplyActivity injectComplaintOpinionReplyActivity(ComplaintOpinionReplyActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        return activity;
    }

    public ComplaintOpinionReplyComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters because each factory receives provider references. The repository, Gson and
     * Application providers must exist before the model provider, and the model, view and error
     * handler providers must exist before the presenter provider.
     */
    public final void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(ComplaintOpinionReplyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view given to the builder, so every get returns that same object.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(ComplaintOpinionReplyPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Delegates and ignores the returned activity.
     */
    @Override
    public void inject(ComplaintOpinionReplyActivity activity) {
        injectComplaintOpinionReplyActivity(activity);
    }

    /**
     * Queries the AppComponent on every get with no caching; a null handler makes checkNotNull
     * throw a NullPointerException carrying the message below.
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
     * Same pattern as the error handler provider, returning the Application.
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

    /**
     * Fetches Gson afresh from the AppComponent each time, rejecting null.
     */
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

    /**
     * Fetches the RepositoryManager from the AppComponent each time, rejecting null.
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
     * Both fields stay null until the matching setter runs; build checks them.
     */
    public static final class Builder implements ComplaintOpinionReplyInjector.Builder {
        public AppComponent appComponent;
        public ComplaintView3 view;

        public Builder() {}

        @Override
        public ComplaintOpinionReplyInjector build() {
            // AppComponent is checked first, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ComplaintView3.class.getCanonicalName() + " must be set");
            }
            return new ComplaintOpinionReplyComponent(this);
        }

        @Override
        public Builder view(ComplaintView3 view) {
            // A null view is rejected here at once rather than waiting for build.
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
