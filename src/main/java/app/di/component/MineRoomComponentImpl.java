package app.di.component;

import app.mvp.contract.RoomKeyTypeView;
import app.di.model.MineRoomModelFactory;
import app.di.presenter.MineRoomPresenter_Factory;
import com.jalderia.rtcchat.mvp.model.MineRoomModel;
import com.jalderia.rtcchat.mvp.presenter.MineRoomPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Smaller graph than the sibling screens: the model takes only the data manager and the presenter
 * no Application, so no Gson or Application provider exists.
 */
public final class MineRoomComponentImpl implements MineRoomComponent {
    public DataManagerProvider dataManagerProvider;

    public h.a.a_2<MineRoomModel> modelProvider;

    public h.a.a_2<RoomKeyTypeView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    public h.a.a_2<MineRoomPresenter> presenterProvider;

    public MineRoomComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static MineRoomComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MineRoomComponent.Builder {
        public e.c.a.h.a.a_2 appComponent;

        public RoomKeyTypeView view;

        @Override
        public MineRoomComponent.Builder appComponent(e.c.a.h.a.a_2 appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public MineRoomComponent.Builder module(RoomKeyTypeView view) {
            this.setView(view);
            return this;
        }

        @Override
        public MineRoomComponent build() {
            // Build needs both the app component and the view; either missing throws
            // IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(e.c.a.h.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RoomKeyTypeView.class.getCanonicalName() + " must be set");
            }
            return new MineRoomComponentImpl(this);
        }

        public Builder setView(RoomKeyTypeView view) {
            // Null is refused as soon as the view is set.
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
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // The model depends only on the data manager provider, which must be assigned on the line
        // above.
        this.modelProvider = f.d.a_2.b(MineRoomModelFactory.create(dataManagerProvider));
        this.viewProvider = f.d.c_2.a(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The presenter is wrapped by f.d.a_2.b; the raw cast on the model provider is what the
        // unchecked suppression covers.
        this.presenterProvider =
                f.d.a_2.b(MineRoomPresenter_Factory.create((h.a.a_2) modelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Hands the activity its presenter from presenterProvider; initialize must already have run.
     */
    public final MineRoomActivity injectActivity(MineRoomActivity instance) {
        e.c.a.b.b_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineRoomActivity activity) {
        injectActivity(activity);
    }

    public static class ErrorHandlerProvider implements h.a.a_2<RxErrorHandler> {
        public final e.c.a.h.a.a_2 appComponent;

        public ErrorHandlerProvider(e.c.a.h.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null handler from the app component fails here with the message below.
            RxErrorHandler handler = appComponent.c();
            f.d.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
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
}
