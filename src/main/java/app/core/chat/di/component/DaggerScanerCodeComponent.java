/*
 * Implements ScanerCodeComponent2 for ScanerCodeActivity. The Builder takes the AppComponent and a
 * BaseCallbackView, the constructor links providers, and inject sets the activity's presenter.
 * Lookups for the repository manager, Gson, Application and RxErrorHandler read from the
 * AppComponent. The model comes from the first three; the presenter from the model, the bound
 * view, the error handler and the Application. Both sit behind DoubleCheck, so nothing is built
 * until the first inject, and later calls reuse the same objects.
 */
package app.core.chat.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.ScanerCodeModel;
import com.jalderia.rtcchat.mvp.presenter.ScanerCodePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.di.component.ScanerCodeComponent2;
import app.di.model.ScanerCodeModelFactory;
import app.di.presenter.ScanerCodePresenter_Factory;
import app.mvp.contract.BaseCallbackView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the QR scanning screen; the model and the presenter are made once per component.
 */
public final class DaggerScanerCodeComponent implements ScanerCodeComponent2 {
    /**
     * Memoized presenter; its first get also builds the scanner model through modelProvider.
     */
    private final Provider<ScanerCodePresenter> presenterProvider;

    private DaggerScanerCodeComponent(Builder builder) {
        // Each lookup provider is made once and handed to whichever factories need it;
        // applicationProvider goes to both model and presenter.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck makes the model once per component, on first request, and reuses it after.
        Provider<ScanerCodeModel> modelProvider = DoubleCheck.provider(
                ScanerCodeModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view is bound as a fixed instance; build has already rejected a missing one.
        presenterProvider = DoubleCheck.provider(ScanerCodePresenter_Factory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Callers get the builder as ScanerCodeComponent2.ScanerCodeComponentBuilder, not this
     * concrete class.
     */
    public static ScanerCodeComponent2.ScanerCodeComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScanerCodeActivity activity) {
        // Sets mPresenter on the activity; repeated calls on one component inject the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements ScanerCodeComponent2.ScanerCodeComponentBuilder {
        private AppComponent appComponent;
        private BaseCallbackView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException right away; leaving it unset instead fails in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BaseCallbackView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ScanerCodeComponent2 build() {
            // AppComponent is checked first, so with both parts unset the message names
            // AppComponent, not BaseCallbackView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BaseCallbackView.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanerCodeComponent(this);
        }
    }

    /**
     * Provides the repository manager as IRepositoryManager; each get asks the AppComponent again
     * and throws NullPointerException with the message below on null.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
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
