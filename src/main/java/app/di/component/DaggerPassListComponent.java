/*
 * Supplies PassListActivity with a presenter built from an AppComponent and a RenovationQueryView.
 * The builder requires both inputs before build succeeds, and initialize then links them. Adapters
 * pull the repository manager, Gson, Application and error handler out of the AppComponent. A
 * cached model provider consumes the first three, and a cached presenter provider consumes the
 * model, the view, the error handler and the Application. Because both the model and the presenter
 * are cached per component instance, repeated inject calls on one component hand out a single
 * shared presenter.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.RenovationQueryView;
import app.di.model.PassListModelFactory;
import app.di.presenter.PassListPresenterFactory;
import com.jalderia.rtcchat.mvp.model.PassListModel;
import com.jalderia.rtcchat.mvp.presenter.PassListPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.PassListActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPassListComponent implements PassListComponent {
    /**
     * Each adapter field wraps the same AppComponent and forwards one accessor; none of them
     * stores the value it returns.
     */
    private MinePropertyComponent_AppDataProvider appDataProvider;
    private MinePropertyComponent_GsonProvider gsonProvider;
    private MinePropertyComponent_ApplicationProvider applicationProvider;
    private Provider<PassListModel> passListModelProvider;
    private Provider<RenovationQueryView> viewProvider;
    private MinePropertyComponent_ErrorHandlerProvider errorHandlerProvider;
    private Provider<PassListPresenter> presenterProvider;

    private DaggerPassListComponent(Builder builder) {
        initialize(builder);
    }

    public static PassListComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements PassListComponent.Builder {
        private AppComponent appComponent;
        private RenovationQueryView view;
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null appComponent fails here with a NullPointerException, so build never sees an
            // explicit null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(RenovationQueryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PassListComponent build() {
            // If both inputs are missing, only the AppComponent message is reported, because this
            // check runs first and throws.
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()  + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException("" + RenovationQueryView.class.getCanonicalName()  + " must be set");
            }
            return new DaggerPassListComponent(this);
        }
    }

    private void initialize(final Builder builder) {
        // Order matters: the model and presenter factories below receive these adapter objects, so
        // the adapters must be assigned first.
        this.appDataProvider = new MinePropertyComponent_AppDataProvider(builder.appComponent);
        this.gsonProvider = new MinePropertyComponent_GsonProvider(builder.appComponent);
        // The Application adapter is reused by the presenter factory further down rather than
        // creating a second one.
        this.applicationProvider = new MinePropertyComponent_ApplicationProvider(builder.appComponent);
        // Wrapped so the model is built lazily on first demand and then reused for the life of
        // this component.
        this.passListModelProvider = DoubleCheck.provider(PassListModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
        // Hands out the builder's own view object unchanged on every request.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new MinePropertyComponent_ErrorHandlerProvider(builder.appComponent);
        // The presenter factory gets the model provider through a raw Provider cast; the presenter
        // itself is cached, so the first get builds it and later gets return it.
        this.presenterProvider = DoubleCheck.provider(PassListPresenterFactory.create((Provider) passListModelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(PassListActivity activity) {
        injectActivity(activity);
    }

    private PassListActivity injectActivity(PassListActivity instance) {
        // Setting mPresenter is the only thing injection does for this activity; with one
        // component, activities A and B both receive presenter P.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class MinePropertyComponent_AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MinePropertyComponent_AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager fails here with this message; no fallback value is
            // supplied.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MinePropertyComponent_GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        MinePropertyComponent_GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MinePropertyComponent_ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        MinePropertyComponent_ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The Application is fetched afresh each time, so any later caller reads the
            // AppComponent's current answer.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MinePropertyComponent_ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MinePropertyComponent_ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
