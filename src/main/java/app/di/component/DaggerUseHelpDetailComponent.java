/*
 * Supplies a UseHelpDetailActivity with a UseHelpDetailPresenter built from services of a shared
 * AppComponent. A Builder collects the AppComponent and a UseHelpImageView, both required. The
 * constructor then links the providers: the model draws on the RepositoryManager, Gson and
 * Application, and the presenter draws on the model, the view, the RxErrorHandler and the
 * Application. The model and presenter are built lazily, at most once per component, on the first
 * injection.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.UseHelpDetailModel;
import com.jalderia.rtcchat.mvp.presenter.UseHelpDetailPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpDetailActivity;
import com.google.gson.Gson;

import app.di.model.UseHelpDetailModelFactory;
import app.di.presenter.UseHelpDetailPresenterFactory;
import app.mvp.contract.UseHelpImageView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerUseHelpDetailComponent implements UseHelpDetailComponent {
    public RxErrorHandlerFactory rxErrorHandlerProvider;

    public ManagerFactory managerProvider;

    /**
     * Fixed provider around the builder's contract field; each get() returns that one view.
     */
    public Provider<UseHelpImageView> contractProvider;

    public Provider<UseHelpDetailModel> useHelpDetailModelProvider;

    public ApplicationFactory applicationProvider;

    /**
     * Wrapped in DoubleCheck, so it yields one presenter per component however many times get() is
     * called.
     */
    public Provider<UseHelpDetailPresenter> useHelpDetailPresenterProvider;

    public GsonFactory gsonProvider;

    public DaggerUseHelpDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static UseHelpDetailComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies. A provider passed to a factory is captured as it stands at that
     * moment, so each one is assigned before the factory that receives it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.managerProvider = new ManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        // Unlike the presenter factory call below, these providers are passed without a raw cast.
        this.useHelpDetailModelProvider = DoubleCheck.provider(
                UseHelpDetailModelFactory.create(
                        managerProvider, gsonProvider, applicationProvider));
        this.contractProvider = InstanceFactory.create(builder.contract);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        // The Application provider goes to both the model and the presenter, so both read the same
        // AppComponent.
        this.useHelpDetailPresenterProvider =
                DoubleCheck.provider(
                        UseHelpDetailPresenterFactory.create(
                                (Provider) useHelpDetailModelProvider,
                                contractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    @Override
    public void injectInto(UseHelpDetailActivity activity) {
        injectUseHelpDetailActivity(activity);
    }

    /**
     * Calling get() here is what first builds the model and presenter; the activity then receives
     * the cached presenter.
     */
    public final UseHelpDetailActivity injectUseHelpDetailActivity(
            UseHelpDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, useHelpDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder implements UseHelpDetailComponent.Builder {
        public AppComponent appComponent;

        /**
         * Named contract, though it is set by useHelpDetailModule; initialize reads it to build
         * contractProvider.
         */
        public UseHelpImageView contract;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once with NullPointerException, so build's later null check fires only
         * if this method was never called.
         */
        @Override
        public Builder useHelpDetailModule(UseHelpImageView view) {
            this.contract = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public UseHelpDetailComponent build() {
            // Example: builder().appComponent(c).build() without the view throws an
            // IllegalStateException whose message begins with UseHelpImageView's canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (contract == null) {
                throw new IllegalStateException(UseHelpImageView.class.getCanonicalName() + " must be set");
            }
            return new DaggerUseHelpDetailComponent(this);
        }
    }

    public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ManagerFactory implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationFactory implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other nested factories, it keeps only the AppComponent, looks Gson up on every
     * get() and rejects a null result.
     */
    public static class GsonFactory implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
