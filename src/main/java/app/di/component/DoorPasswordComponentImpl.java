package app.di.component;

import android.app.Application;

import app.mvp.contract.OwnerPasswordView;
import app.di.model.DoorPasswordModelFactory;
import app.di.presenter.DoorPasswordPresenterFactory;
import com.jalderia.rtcchat.mvp.model.DoorPasswordModel;
import com.jalderia.rtcchat.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one model, view and presenter for a DoorPasswordActivity; every dependency taken from the
 * app-level component is fetched lazily through the small provider classes below.
 */
public final class DoorPasswordComponentImpl implements DoorPasswordComponent {
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public h.a.a_2<DoorPasswordModel> modelProvider;

    public h.a.a_2<OwnerPasswordView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public h.a.a_2<DoorPasswordPresenter> presenterProvider;

    public DoorPasswordComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Each call returns a fresh Builder, so two components built from it never share state.
     */
    public static DoorPasswordComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements DoorPasswordComponent.Builder {
        public e.c.a.h.a.a_2 appComponent;

        public OwnerPasswordView view;

        @Override
        public DoorPasswordComponent.Builder setAppComponent(e.c.a.h.a.a_2 appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        @Override
        public DoorPasswordComponent.Builder setModule(OwnerPasswordView view) {
            this.setView(view);
            return this;
        }

        @Override
        public DoorPasswordComponent build() {
            // Both inputs are required; build fails fast here rather than later with a null inside
            // a provider.
            if (appComponent == null) {
                throw new IllegalStateException(e.c.a.h.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OwnerPasswordView.class.getCanonicalName() + " must be set");
            }
            return new DoorPasswordComponentImpl(this);
        }

        public Builder setView(OwnerPasswordView view) {
            // Rejects a null view at set time, so a missing view surfaces at the call site instead
            // of at build.
            f.d.d_2.a(view);
            this.view = view;
            return this;
        }

        public Builder appComponent(e.c.a.h.a.a_2 appComponent) {
            f.d.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // These providers only hold the app component; nothing is fetched from it until get is
        // called.
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by f.d.a_2.b, so the same wrapped provider is handed to
        // the presenter factory below.
        this.modelProvider =
                f.d.a_2.b(
                        DoorPasswordModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // The view is passed in from outside, so it is wrapped as a provider around that one
        // instance.
        this.viewProvider = f.d.c_2.a(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw cast widens the model provider to the type the presenter factory takes; this is
        // what the unchecked warning on this method covers.
        this.presenterProvider =
                f.d.a_2.b(
                        DoorPasswordPresenterFactory.create(
                                (h.a.a_2) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Sets the presenter on the activity; presenterProvider must be set by initialize before this
     * runs.
     */
    public final DoorPasswordActivity injectDoorPasswordActivity(DoorPasswordActivity instance) {
        e.c.a.b.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(DoorPasswordActivity activity) {
        injectDoorPasswordActivity(activity);
    }

    public static class DataManagerProvider implements h.a.a_2<e.c.a.j.k_2> {
        public final e.c.a.h.a.a_2 appComponent;

        public DataManagerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from the app component fails here with the message below rather than reaching the
         * model.
         */
        @Override
        public e.c.a.j.k_2 get() {
            e.c.a.j.k_2 repositoryManager = appComponent.h();
            f.d.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    public static class GsonProvider implements h.a.a_2<Gson> {
        public final e.c.a.h.a.a_2 appComponent;

        public GsonProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.b();
            f.d.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    public static class ApplicationProvider implements h.a.a_2<Application> {
        public final e.c.a.h.a.a_2 appComponent;

        public ApplicationProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            f.d.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    public static class ErrorHandlerProvider implements h.a.a_2<RxErrorHandler> {
        public final e.c.a.h.a.a_2 appComponent;

        public ErrorHandlerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            f.d.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }
}
