/*
 * Wires RoomPersonInfoActivity to a RoomPersonInfoPresenter. The Builder takes an AppComponent and
 * a FaceOwnerView, and build() refuses to continue unless both are present. initialize() turns
 * four AppComponent accessors (repository manager, Gson, Application, RxErrorHandler) into
 * providers, passes the first three to a cached model provider, and passes the model, view, error
 * handler and Application to a cached presenter provider. inject() reads that presenter and
 * assigns it to the activity; the Application provider is shared by both the model and the
 * presenter factories.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.RoomPersonInfoModel;
import com.jalderia.rtcchat.mvp.presenter.RoomPersonInfoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.RoomPersonInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.FaceOwnerView;
import app.di.model.RoomPersonInfoModelFactory;
import app.di.presenter.RoomPersonInfoPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPersonInfoComponentImpl implements RoomPersonInfoComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes the model a single instance per component, created on the first request.
     */
    private Provider<RoomPersonInfoModel> roomPersonInfoModelProvider;

    /**
     * Holds the FaceOwnerView from the Builder and returns that same object on every get().
     */
    private Provider<FaceOwnerView> roomPersonInfoViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * One presenter per component instance: injecting two activities through the same component
     * hands both the same RoomPersonInfoPresenter.
     */
    private Provider<RoomPersonInfoPresenter> roomPersonInfoPresenterProvider;

    /**
     * Reachable only through build(), so the Builder's fields are known to be non-null when
     * initialize() reads them.
     */
    private RoomPersonInfoComponentImpl(RoomPersonInfoComponentImpl.Builder builder) {
        initialize(builder);
    }

    public static RoomPersonInfoComponent.RoomPersonInfoComponentBuilder builder() {
        return new RoomPersonInfoComponentImpl.Builder();
    }

    /**
     * Only the presenter field is set, and that first get() is what triggers creation of the model
     * and presenter.
     */
    private RoomPersonInfoActivity injectRoomPersonInfoActivity(RoomPersonInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, roomPersonInfoPresenterProvider.get());
        return instance;
    }

    /**
     * Assignments must stay in dependency order, because each factory captures the provider
     * objects it is given, and a field not yet assigned would be captured as null. The repository,
     * Gson and Application providers must exist before the model factory, and the model provider
     * must exist before the presenter factory.
     */
    private void initialize(final RoomPersonInfoComponentImpl.Builder builder) {
        this.repositoryManagerProvider =
                new RoomPersonInfoComponentImpl.RepositoryManagerProvider(
                        builder.appComponent);
        this.gsonProvider =
                new RoomPersonInfoComponentImpl.GsonProvider(
                        builder.appComponent);
        this.applicationProvider =
                new RoomPersonInfoComponentImpl.ApplicationProvider(
                        builder.appComponent);
        this.roomPersonInfoModelProvider =
                DoubleCheck.provider(
                        RoomPersonInfoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.roomPersonInfoViewProvider =
                InstanceFactory.create(builder.roomPersonInfoView);
        this.rxErrorHandlerProvider =
                new RoomPersonInfoComponentImpl.RxErrorHandlerProvider(
                        builder.appComponent);
        this.roomPersonInfoPresenterProvider =
                DoubleCheck.provider(
                        RoomPersonInfoPresenterFactory.create(
                                (Provider) roomPersonInfoModelProvider,
                                roomPersonInfoViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    @Override
    public void inject(RoomPersonInfoActivity activity) {
        injectRoomPersonInfoActivity(activity);
    }

    private static final class Builder implements RoomPersonInfoComponent.RoomPersonInfoComponentBuilder {
        private AppComponent appComponent;

        private FaceOwnerView roomPersonInfoView;

        @Override
        public RoomPersonInfoComponent.RoomPersonInfoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Supplies the FaceOwnerView for the view provider; a null argument throws
         * NullPointerException immediately instead of failing later.
         */
        @Override
        public RoomPersonInfoComponent.RoomPersonInfoComponentBuilder module(FaceOwnerView view) {
            this.roomPersonInfoView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RoomPersonInfoComponent build() {
            // Detects a setter that was never called: builder().module(v).build() without
            // appComponent() throws IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (roomPersonInfoView == null) {
                throw new IllegalStateException(FaceOwnerView.class.getCanonicalName() + " must be set");
            }
            return new RoomPersonInfoComponentImpl(this);
        }
    }

    /**
     * Does not cache: each get() calls the AppComponent again and throws NullPointerException with
     * this message if it returns null, and the Gson, repository and error-handler providers below
     * behave the same way.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
