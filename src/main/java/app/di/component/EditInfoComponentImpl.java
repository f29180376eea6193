package app.di.component;

import android.app.Application;

import app.mvp.contract.MessageView;
import app.di.model.EditInfoModelFactory;
import app.di.presenter.EditInfoPresenter_Factory;
import com.jalderia.rtcchat.mvp.model.EditInfoModel;
import com.jalderia.rtcchat.mvp.presenter.EditInfoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.EditInfoActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires EditInfoActivity; unlike some siblings, its builder methods are named appComponent and
 * module.
 */
public final class EditInfoComponentImpl implements EditInfoComponent {
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public h.a.a_2<EditInfoModel> modelProvider;

    public h.a.a_2<MessageView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public h.a.a_2<EditInfoPresenter> presenterProvider;

    public EditInfoComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static EditInfoComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EditInfoComponent.Builder {
        public e.c.a.h.a.a_2 appComponent;

        public MessageView view;

        /**
         * Delegates to the null-checking setter, so null is refused here too.
         */
        @Override
        public EditInfoComponent.Builder appComponent(e.c.a.h.a.a_2 appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public EditInfoComponent.Builder module(MessageView view) {
            this.setView(view);
            return this;
        }

        @Override
        public EditInfoComponent build() {
            // Build refuses to proceed without both inputs; the message names the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(e.c.a.h.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MessageView.class.getCanonicalName() + " must be set");
            }
            return new EditInfoComponentImpl(this);
        }

        public Builder setView(MessageView view) {
            // Rejects null immediately rather than at build.
            f.d.d_2.a(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(e.c.a.h.a.a_2 appComponent) {
            f.d.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        // Created in dependency order; each provider defers its app component call until get.
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by f.d.a_2.b and that same wrapped provider is passed to
        // the presenter factory below.
        this.modelProvider =
                f.d.a_2.b(
                        EditInfoModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = f.d.c_2.a(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw cast is needed to pass the model provider to the presenter factory; covered by
        // the unchecked suppression.
        this.presenterProvider =
                f.d.a_2.b(
                        EditInfoPresenter_Factory.create(
                                (h.a.a_2) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Requires initialize to have run; fetches the presenter and sets it on the activity.
     */
    public final EditInfoActivity injectActivity(EditInfoActivity instance) {
        e.c.a.b.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(EditInfoActivity activity) {
        injectActivity(activity);
    }

    public static class DataManagerProvider implements h.a.a_2<e.c.a.j.k_2> {
        public final e.c.a.h.a.a_2 appComponent;

        public DataManagerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e.c.a.j.k_2 get() {
            // Null from the app component fails here with a fixed message.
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
