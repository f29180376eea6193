/*
 * Builds the objects ComplaintOpinionFragment needs and gives it a ComplaintOpinionPresenter. The
 * Builder collects an AppComponent and a ComplaintView2, and build() checks that both were
 * supplied. initialize() then turns them into a chain of providers: small adapters pull the
 * repository manager, Gson, Application and RxErrorHandler from the AppComponent; these feed a
 * cached model provider; and the model, view, error handler and Application feed a cached
 * presenter provider. inject() takes the presenter from that provider and stores it in the
 * fragment.
 */
package app.di.component;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ComplaintOpinionModel;
import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.ComplaintView2;
import app.di.model.ComplaintOpinionModelFactory;
import app.di.presenter.ComplaintOpinionPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplaintOpinionComponentImpl implements ComplaintOpinionComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds one ComplaintOpinionModel and every later
     * get() on this component returns that same object.
     */
    private Provider<ComplaintOpinionModel> complaintOpinionModelProvider;

    /**
     * Returns the exact view given to the Builder on every get(); it is never rebuilt.
     */
    private Provider<ComplaintView2> complaintOpinionViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Also cached by DoubleCheck, so two fragments injected through the same component instance
     * receive the same presenter.
     */
    private Provider<ComplaintOpinionPresenter> complaintOpinionPresenterProvider;

    /**
     * Private, so build() is the only way in, after its null checks have passed.
     */
    private ComplaintOpinionComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static ComplaintOpinionComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets only the presenter, and the first call to get() is what builds the model and presenter;
     * the returned fragment is ignored by inject().
     */
    private ComplaintOpinionFragment injectComplaintOpinionFragment(
            ComplaintOpinionFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, complaintOpinionPresenterProvider.get());
        return instance;
    }

    /**
     * Order matters here: each provider is created before any factory that receives it, because
     * the factories take provider objects rather than values, and a field read before its
     * assignment would pass null. No model or presenter is built in this method.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.complaintOpinionModelProvider =
                DoubleCheck.provider(
                        ComplaintOpinionModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.complaintOpinionViewProvider =
                InstanceFactory.create(builder.complaintOpinionView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.complaintOpinionPresenterProvider =
                DoubleCheck.provider(
                        ComplaintOpinionPresenterFactory.create(
                                (Provider) complaintOpinionModelProvider,
                                complaintOpinionViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider));
    }

    @Override
    public void inject(ComplaintOpinionFragment fragment) {
        injectComplaintOpinionFragment(fragment);
    }

    private static final class Builder implements ComplaintOpinionComponent.Builder {
        private AppComponent appComponent;

        private ComplaintView2 complaintOpinionView;

        /**
         * Passing null fails at once with a NullPointerException, not later at injection time.
         */
        @Override
        public ComplaintOpinionComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComplaintOpinionComponent.Builder view(ComplaintView2 view) {
            this.complaintOpinionView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ComplaintOpinionComponent build() {
            // This check catches a setter that was never called: builder().appComponent(c).build()
            // with no view() call throws IllegalStateException naming ComplaintView2.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (complaintOpinionView == null) {
                throw new IllegalStateException(ComplaintView2.class.getCanonicalName() + " must be set");
            }
            return new ComplaintOpinionComponentImpl(this);
        }
    }

    /**
     * Each get() asks the AppComponent again and throws NullPointerException with this message if
     * it returns null; the three providers that follow work the same way.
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
