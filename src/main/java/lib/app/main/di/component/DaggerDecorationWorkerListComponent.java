/*
 * Builds the presenter for DecorationWorkerListActivity in Dagger's generated style. A Builder
 * collects the AppComponent and a RenovationRegisterView, and build() checks that both are set.
 * The constructor chains providers that read the AppComponent into the model factory and then into
 * the presenter factory. Nothing is created during construction: the first injection makes the
 * model and then the presenter, and later injections reuse them.
 */
package lib.app.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.DecorationWorkerListModel;
import com.jalderia.rtcchat.mvp.presenter.DecorationWorkerListPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.DecorationWorkerListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.di.model.DecorationWorkerListModelFactory;
import app.di.presenter.DecorationWorkerListPresenter_Factory;
import app.mvp.contract.RenovationRegisterView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for DecorationWorkerListActivity;
 * the model and the presenter are made once per component.
 */
public final class DaggerDecorationWorkerListComponent {
    /**
     * The only state kept after construction; the AppComponent and the view are reachable only
     * through the provider chain it wraps.
     */
    private final Provider<DecorationWorkerListPresenter> presenterProvider;

    /**
     * Only build() calls this, after both null checks, so builder.appComponent and builder.view
     * are set here.
     */
    private DaggerDecorationWorkerListComponent(Builder builder) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck caches the first model made, so the presenter gets one model per component;
        // without it each presenter creation would build another model.
        Provider<DecorationWorkerListModel> modelProvider = DoubleCheck.provider(
                DecorationWorkerListModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory hands the presenter factory the exact view object given to the builder;
        // applicationProvider feeds both the model and the presenter.
        presenterProvider = DoubleCheck.provider(DecorationWorkerListPresenter_Factory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void injectDecorationWorkerListActivity(DecorationWorkerListActivity activity) {
        // Fills the activity's mPresenter; because presenterProvider caches, two activities
        // injected by one component share one presenter and one view.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RenovationRegisterView view;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException, not later in build();
            // calling this again replaces the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(RenovationRegisterView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerDecorationWorkerListComponent build() {
            // Setter order is free, but both setters are required:
            // builder().appComponent(c).build() throws IllegalStateException naming
            // RenovationRegisterView, and with neither set the AppComponent message comes first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RenovationRegisterView.class.getCanonicalName() + " must be set");
            }
            return new DaggerDecorationWorkerListComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Asks the AppComponent again on every get(); a null answer becomes a
            // NullPointerException with this message instead of reaching the model factory.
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
