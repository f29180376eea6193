package app.di.component;

import android.app.Application;

import app.mvp.contract.MyVisitsView;
import app.di.model.MineReservationModelFactory;
import app.di.presenter.MineReservationPresenterFactory;
import com.jalderia.rtcchat.mvp.model.MineReservationModel;
import com.jalderia.rtcchat.mvp.presenter.MineReservationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same wiring as the other screen components, for MineReservationActivity with a MyVisitsView.
 */
public final class MineReservationComponentImpl implements MineReservationComponent {
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public h.a.a_2<MineReservationModel> modelProvider;

    public h.a.a_2<MyVisitsView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public h.a.a_2<MineReservationPresenter> presenterProvider;

    public MineReservationComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a new Builder per call; builders are not shared between components.
     */
    public static MineReservationComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MineReservationComponent.Builder {
        public e.c.a.h.a.a_2 appComponent;

        public MyVisitsView view;

        @Override
        public MineReservationComponent.Builder setAppComponent(e.c.a.h.a.a_2 appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        @Override
        public MineReservationComponent.Builder setModule(MyVisitsView view) {
            this.setView(view);
            return this;
        }

        @Override
        public MineReservationComponent build() {
            // Checks run in this order, so with both inputs missing the error names the app
            // component, not the view.
            if (appComponent == null) {
                throw new IllegalStateException(e.c.a.h.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MyVisitsView.class.getCanonicalName() + " must be set");
            }
            return new MineReservationComponentImpl(this);
        }

        public Builder setView(MyVisitsView view) {
            // A null view is refused here, before it could reach build.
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
        // Providers are created in dependency order: model inputs first, then the model, view,
        // error handler and finally the presenter that needs them all.
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by f.d.a_2.b and that same wrapped provider is passed on
        // to the presenter factory.
        this.modelProvider =
                f.d.a_2.b(
                        MineReservationModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = f.d.c_2.a(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw cast passes the model provider as the type the presenter factory takes; the
        // unchecked warning above covers it.
        this.presenterProvider =
                f.d.a_2.b(
                        MineReservationPresenterFactory.create(
                                (h.a.a_2) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Calls presenterProvider.get, so this must not run before initialize has finished.
     */
    public final MineReservationActivity injectMineReservationActivity(MineReservationActivity instance) {
        e.c.a.b.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(MineReservationActivity activity) {
        injectMineReservationActivity(activity);
    }

    public static class DataManagerProvider implements h.a.a_2<e.c.a.j.k_2> {
        public final e.c.a.h.a.a_2 appComponent;

        public DataManagerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e.c.a.j.k_2 get() {
            // Fails with the message below if the app component hands back null.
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
