/*
 * Assembles the dependencies a ParkingFragment needs and injects its ParkingFragmentPresenter. The
 * Builder requires a non-null AppComponent and ParkingFeeView. initialize wraps the AppComponent's
 * RepositoryManager, Gson, Application and RxErrorHandler in small per-request providers. It feeds
 * the first three to the model factory, and the model, view, error handler and Application to the
 * presenter factory. The model and presenter are each created lazily, once per component instance,
 * so the first injection triggers their construction.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ParkingFragmentModel;
import com.jalderia.rtcchat.mvp.presenter.ParkingFragmentPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.ParkingFragment;
import com.google.gson.Gson;

import app.di.model.ParkingFragmentModelFactory;
import app.di.presenter.ParkingFragmentPresenterFactory;
import app.mvp.contract.ParkingFeeView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerParkingFragmentComponent implements ParkingComponent {
    public RxErrorHandlerFactory rxErrorHandlerProvider;

    public ManagerFactory managerProvider;

    /**
     * Reads the AppComponent's Gson on each get(); the model receives this provider rather than a
     * fixed instance.
     */
    public GsonFactory gsonProvider;

    /**
     * Shared by the model and presenter factories, so both read the Application from the same
     * AppComponent.
     */
    public ApplicationFactory applicationProvider;

    public Provider<ParkingFeeView> contractProvider;

    public Provider<ParkingFragmentModel> parkingFragmentModelProvider;

    public Provider<ParkingFragmentPresenter> parkingFragmentPresenterProvider;

    public DaggerParkingFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static ParkingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned before they are passed on. The three AppComponent providers must come
     * before the model factory, and contractProvider and rxErrorHandlerProvider must be set before
     * the presenter factory; otherwise null providers would be captured.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.managerProvider = new ManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        // DoubleCheck caches the first model built, so a presenter from this component always
        // receives that one model.
        this.parkingFragmentModelProvider =
                DoubleCheck.provider(
                        ParkingFragmentModelFactory.create(
                                (Provider) managerProvider, gsonProvider, applicationProvider));
        this.contractProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        // Cached the same way, so repeated injections through one component hand out one
        // presenter.
        this.parkingFragmentPresenterProvider =
                DoubleCheck.provider(
                        ParkingFragmentPresenterFactory.create(
                                (Provider) parkingFragmentModelProvider,
                                contractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    @Override
    public void injectInto(ParkingFragment fragment) {
        injectParkingFragment(fragment);
    }

    /**
     * Returns the same fragment after setting its presenter.
     */
    public final ParkingFragment injectParkingFragment(ParkingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, parkingFragmentPresenterProvider.get());
        return instance;
    }

    public static final class Builder implements ParkingComponent.Builder {
        public AppComponent appComponent;

        public ParkingFeeView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the view that the presenter receives through contractProvider. A null view fails
         * right here with NullPointerException.
         */
        @Override
        public Builder parkingModule(ParkingFeeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ParkingComponent build() {
            // Reached only when a setter was skipped, since both setters reject null. The message
            // names the missing type's canonical class name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ParkingFeeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerParkingFragmentComponent(this);
        }
    }

    public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Each nested factory holds the AppComponent and fetches on demand. It fails with
            // NullPointerException and this message when the AppComponent returns null.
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
            // Fetches the Application anew on each get(); nothing is cached here.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
