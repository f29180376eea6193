package app.di.component;

import android.app.Application;

import app.mvp.contract.AreaSelectView;
import app.di.model.SelectPlotModelFactory;
import app.di.presenter.SelectPlotPresenterFactory;
import com.jalderia.rtcchat.mvp.model.SelectPlotModel;
import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires model, view and presenter for SelectPlotActivity; app-wide objects come from the app
 * component on each get.
 */
public final class SelectPlotComponentImpl implements SelectPlotComponent {
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public h.a.a_2<SelectPlotModel> modelProvider;

    public h.a.a_2<AreaSelectView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public h.a.a_2<SelectPlotPresenter> presenterProvider;

    public SelectPlotComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static SelectPlotComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements SelectPlotComponent.Builder {
        public e.c.a.h.a.a_2 appComponent;

        public AreaSelectView view;

        @Override
        public SelectPlotComponent.Builder setAppComponent(e.c.a.h.a.a_2 appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        @Override
        public SelectPlotComponent.Builder setModule(AreaSelectView view) {
            this.setView(view);
            return this;
        }

        @Override
        public SelectPlotComponent build() {
            // Both the app component and the view must be set; a missing one stops build with an
            // IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(e.c.a.h.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AreaSelectView.class.getCanonicalName() + " must be set");
            }
            return new SelectPlotComponentImpl(this);
        }

        public Builder setView(AreaSelectView view) {
            // Null is rejected at set time, so a half-filled builder cannot get past this point
            // with a null view.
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
        // None of these constructors contacts the app component; fetching waits until get.
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by f.d.a_2.b, and that wrapped provider is the one the
        // presenter is built from.
        this.modelProvider =
                f.d.a_2.b(
                        SelectPlotModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = f.d.c_2.a(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw cast passes the model provider in the form the presenter factory accepts; this
        // is why unchecked warnings are suppressed.
        this.presenterProvider =
                f.d.a_2.b(
                        SelectPlotPresenterFactory.create(
                                (h.a.a_2) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Hands the activity its presenter; an error from a provider's null check surfaces here, at
     * injection.
     */
    public final SelectPlotActivity injectSelectPlotActivity(SelectPlotActivity instance) {
        e.c.a.b.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(SelectPlotActivity activity) {
        injectSelectPlotActivity(activity);
    }

    public static class DataManagerProvider implements h.a.a_2<e.c.a.j.k_2> {
        public final e.c.a.h.a.a_2 appComponent;

        public DataManagerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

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
            // A null Gson from the app component is stopped here with the message below.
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
