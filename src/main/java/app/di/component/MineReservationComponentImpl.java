/*
 * Supplies a MineReservationActivity with its presenter through providers assembled once per
 * component instance. The Builder must receive an AppComponent and a MyVisitsView before build()
 * will succeed, and the constructor immediately runs initialize to create the providers.
 * Repository manager, Gson, Application and RxErrorHandler lookups hit the AppComponent on every
 * request, while the model and presenter are cached by DoubleCheck so each is built at most once.
 * Injection fetches the presenter from its cached provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class MineReservationComponentImpl implements MineReservationComponent {
    /**
     * initialize assigns each of these provider fields once during construction, and every
     * injection from this component shares them.
     */
    public DataManagerProvider dataManagerProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public Provider<MineReservationModel> modelProvider;

    /**
     * Hands back the same MyVisitsView given to the builder on every get().
     */
    public Provider<MyVisitsView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * The first get() constructs the presenter and, indirectly, the model; every later call
     * returns that presenter.
     */
    public Provider<MineReservationPresenter> presenterProvider;

    /**
     * Assumes the builder has passed build(), which ensures that appComponent and view are
     * non-null; initialize uses them without rechecking.
     */
    public MineReservationComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Produces an empty Builder typed as the interface; callers chain setAppComponent and
     * setModule and then call build().
     */
    public static MineReservationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * setAppComponent and setModule forward to appComponent and setView, which null-check their
     * argument, so passing null throws NullPointerException immediately rather than at build().
     */
    public static final class Builder implements MineReservationComponent.Builder {
        public AppComponent appComponent;

        public MyVisitsView view;

        @Override
        public MineReservationComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent(appComponent);
            return this;
        }

        /**
         * Repeated calls overwrite the stored view, so only the last one is kept.
         */
        @Override
        public MineReservationComponent.Builder setModule(MyVisitsView view) {
            this.setView(view);
            return this;
        }

        /**
         * Because appComponent is tested before view, a builder with only the view set throws
         * IllegalStateException whose message is AppComponent's canonical name plus " must be
         * set".
         */
        @Override
        public MineReservationComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MyVisitsView.class.getCanonicalName() + " must be set");
            }
            return new MineReservationComponentImpl(this);
        }

        public Builder setView(MyVisitsView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        /**
         * Returns the concrete Builder, not the interface type returned by setAppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each statement uses providers created on earlier lines, so moving the presenter assignment
     * above the model assignment would hand a null model provider to the factory. The application
     * provider is passed to both the model factory and the presenter factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model provider is wrapped by DoubleCheck.provider and that same wrapped provider is passed on
        // to the presenter factory.
        this.modelProvider =
                DoubleCheck.provider(
                        MineReservationModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // A constant provider around the builder's view; DoubleCheck is unnecessary because
        // nothing is constructed.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The raw Provider cast on the model provider bypasses generic checking; the method's
        // unchecked suppression covers it.
        this.presenterProvider =
                DoubleCheck.provider(
                        MineReservationPresenterFactory.create(
                                (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    /**
     * Takes the presenter from the cached provider, so all activities injected through one
     * component share the same presenter; the activity is returned for chaining.
     */
    public final MineReservationActivity injectMineReservationActivity(MineReservationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(MineReservationActivity activity) {
        // Delegates the injection and discards the return value.
        injectMineReservationActivity(activity);
    }

    /**
     * Calls appComponent.repositoryManager() on every get() without caching; a null result throws
     * NullPointerException with the given message instead of being injected.
     */
    public static class DataManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public DataManagerProvider(AppComponent appComponent) {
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
     * Identical lookup-and-null-check pattern, for appComponent.gson().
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
     * Identical pattern for appComponent.application(); both factories receive this one provider.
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
     * Identical pattern for appComponent.rxErrorHandler(); it is passed only to the presenter
     * factory.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }
}
