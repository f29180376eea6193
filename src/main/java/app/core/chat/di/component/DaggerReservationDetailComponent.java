/*
 * Implements ReservationDetailComponent for ReservationDetailActivity. Its Builder takes the
 * AppComponent and the screen's VisitsApplyDetailView, the constructor links providers, and inject
 * gives the activity its presenter. Four small providers read the repository manager, Gson,
 * Application and RxErrorHandler from the AppComponent. The model is built from the first three,
 * and the presenter from the model, the bound view, the error handler and the Application. Both
 * are wrapped in DoubleCheck, so each is made once, on first use, and kept for the life of the
 * component.
 */
package app.core.chat.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ReservationDetailModel;
import com.jalderia.rtcchat.mvp.presenter.ReservationDetailPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationDetailActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.component.ReservationDetailComponent;
import app.di.model.ReservationDetailModelFactory;
import app.di.presenter.ReservationDetailPresenterFactory;
import app.mvp.contract.VisitsApplyDetailView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ReservationDetailActivity;
 * the model and the presenter are made once per component.
 */
public final class DaggerReservationDetailComponent implements ReservationDetailComponent {
    /**
     * Holds the memoized presenter; the first get, from inject, also triggers building the model.
     */
    private final Provider<ReservationDetailPresenter> presenterProvider;

    private DaggerReservationDetailComponent(Builder builder) {
        // One instance of each lookup provider is shared by both factories, so applicationProvider
        // feeds the model and the presenter alike.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Wrapped so the model is built once, when the presenter first asks for it, and then
        // reused.
        Provider<ReservationDetailModel> modelProvider = DoubleCheck.provider(
                ReservationDetailModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory hands out the exact view object given to the builder; build has already
        // made sure it is set.
        presenterProvider = DoubleCheck.provider(ReservationDetailPresenterFactory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Returned as the interface type, so callers see only the interface's view, appComponent and
     * build methods.
     */
    public static ReservationDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReservationDetailActivity activity) {
        // Same presenter instance on every call for this component.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements ReservationDetailComponent.Builder {
        private AppComponent appComponent;
        private VisitsApplyDetailView view;

        @Override
        public Builder view(VisitsApplyDetailView view) {
            // Passing null throws NullPointerException here; never calling this fails later in
            // build with IllegalStateException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ReservationDetailComponent build() {
            // AppComponent is checked before the view, so with both unset the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(VisitsApplyDetailView.class.getCanonicalName() + " must be set");
            }
            return new DaggerReservationDetailComponent(this);
        }
    }

    /**
     * Each lookup reaches into the AppComponent on every get; a null result throws
     * NullPointerException with the message below.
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
}
