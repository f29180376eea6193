/*
 * Wires the presenter for HistoryParkingRecordingDetailActivityActivity from an AppComponent and a
 * BaseComplaintView. The builder rejects null inputs and refuses to build until both are set.
 * initialize then creates thin providers that read the repository manager, Gson, Application and
 * error handler from the AppComponent on each call. It feeds these into a cached model provider,
 * and feeds the model, view, error handler and Application into a cached presenter provider.
 * inject pulls that presenter and sets it on the activity, so all activities injected through one
 * component instance share it.
 */
package app.di.component;

import android.app.Application;

import app.mvp.contract.BaseComplaintView;
import app.di.model.HistoryParkingRecordingDetailActivityModelFactory;
import app.di.presenter.HistoryParkingRecordingDetailPresenterFactory;
import com.jalderia.rtcchat.mvp.model.HistoryParkingRecordingDetailActivityModel;
import com.jalderia.rtcchat.mvp.presenter.HistoryParkingRecordingDetailActivityPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.smartparking.HistoryParkingRecordingDetailActivityActivity;
import com.google.gson.Gson;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHistoryParkingRecordingDetailComponent implements HistoryParkingRecordingDetailComponent {
    /**
     * The four adapters below hold only the AppComponent; they are created once in initialize and
     * never reassigned.
     */
    private MineReportActivitiesComponent_AppDataProvider appDataProvider;
    private MineReportActivitiesComponent_GsonProvider gsonProvider;
    private MineReportActivitiesComponent_ApplicationProvider applicationProvider;
    private Provider<HistoryParkingRecordingDetailActivityModel> historyModelProvider;
    private Provider<BaseComplaintView> viewProvider;
    private MineReportActivitiesComponent_ErrorHandlerProvider errorHandlerProvider;
    private Provider<HistoryParkingRecordingDetailActivityPresenter> presenterProvider;

    private DaggerHistoryParkingRecordingDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static HistoryParkingRecordingDetailComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements HistoryParkingRecordingDetailComponent.Builder {
        private AppComponent appComponent;
        private BaseComplaintView view;
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately, so a non-null field later means the setter really ran.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BaseComplaintView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HistoryParkingRecordingDetailComponent build() {
            // Checked in declaration order: with neither input set, the message names
            // AppComponent, not the view type.
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()  + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException("" + BaseComplaintView.class.getCanonicalName()  + " must be set");
            }
            return new DaggerHistoryParkingRecordingDetailComponent(this);
        }
    }

    private void initialize(final Builder builder) {
        // These adapters must exist before the model factory call below, which captures them;
        // creating them afterwards would pass nulls into the factory.
        this.appDataProvider = new MineReportActivitiesComponent_AppDataProvider(builder.appComponent);
        this.gsonProvider = new MineReportActivitiesComponent_GsonProvider(builder.appComponent);
        // One Application adapter is shared by both the model factory and the presenter factory,
        // so both read the same AppComponent.application() source.
        this.applicationProvider = new MineReportActivitiesComponent_ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model lazy and single per component: nothing is built until the
        // presenter first needs it, and later requests reuse the first instance.
        this.historyModelProvider = DoubleCheck.provider(HistoryParkingRecordingDetailActivityModelFactory.create(appDataProvider, gsonProvider, applicationProvider));
        // The view is not created by the graph; the builder's instance is handed out as given.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new MineReportActivitiesComponent_ErrorHandlerProvider(builder.appComponent);
        // The presenter takes the cached model provider, so even across repeated inject calls the
        // model is constructed at most once.
        this.presenterProvider = DoubleCheck.provider(HistoryParkingRecordingDetailPresenterFactory.create((Provider) historyModelProvider, viewProvider, errorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(HistoryParkingRecordingDetailActivityActivity activity) {
        injectActivity(activity);
    }

    private HistoryParkingRecordingDetailActivityActivity injectActivity(HistoryParkingRecordingDetailActivityActivity instance) {
        // The first call here builds the model and then the presenter; a second activity injected
        // through the same component receives the identical presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class MineReportActivitiesComponent_AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MineReportActivitiesComponent_AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineReportActivitiesComponent_GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        MineReportActivitiesComponent_GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // The Gson instance comes from the AppComponent on every call; a null from gson()
            // fails with a NullPointerException using this message.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineReportActivitiesComponent_ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        MineReportActivitiesComponent_ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Each get re-queries the AppComponent, so the model and presenter see whatever
            // application() returns when they are first built.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineReportActivitiesComponent_ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MineReportActivitiesComponent_ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
