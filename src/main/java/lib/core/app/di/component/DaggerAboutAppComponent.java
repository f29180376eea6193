/*
 * Builds the presenter for AboutAppActivity behind the AboutAppComponent interface, so callers use
 * only that interface's builder and injectActivity. The Builder takes an AboutView and the
 * AppComponent, and build() rejects either one if it is missing. The constructor links providers
 * that read the AppComponent into the model factory and then into the presenter factory. The model
 * and presenter are made lazily on the first injectActivity call and reused afterwards.
 */
package lib.core.app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.AboutAppModel;
import com.jalderia.rtcchat.mvp.presenter.AboutAppPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.di.component.AboutAppComponent;
import app.di.model.AboutAppModelFactory;
import app.di.presenter.AboutAppPresenterFactory;
import app.mvp.contract.AboutView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for AboutAppActivity; the model and the presenter are made once per component.
 */
public final class DaggerAboutAppComponent implements AboutAppComponent {
    /**
     * The sole field kept after construction; everything the presenter needs is reached through
     * this provider chain.
     */
    private final Provider<AboutAppPresenter> presenterProvider;

    /**
     * Only build() calls this, once both builder fields have passed their checks; no AppComponent
     * method runs yet.
     */
    private DaggerAboutAppComponent(Builder builder) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Wrapped in DoubleCheck so that one model is made for this component and handed to the
        // presenter; the repository manager, Gson and Application are read from the AppComponent
        // when that model is first made.
        Provider<AboutAppModel> modelProvider = DoubleCheck.provider(
                AboutAppModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view goes in through InstanceFactory, so the presenter gets the exact AboutView
        // object passed to setView.
        presenterProvider = DoubleCheck.provider(AboutAppPresenterFactory.create(
                (Provider) modelProvider, InstanceFactory.create(builder.view),
                rxErrorHandlerProvider, applicationProvider));
    }

    /**
     * Returns the interface type, so callers chain setView and setAppComponent without naming this
     * class.
     */
    public static AboutAppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void injectActivity(AboutAppActivity activity) {
        // Assigns the cached presenter to the activity's mPresenter; every activity injected by
        // this component gets the same instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder implements AboutAppComponent.Builder {
        private AppComponent appComponent;
        private AboutView view;

        @Override
        public Builder setView(AboutView view) {
            // Rejects null at once with a NullPointerException; a second call overwrites the first
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AboutAppComponent build() {
            // Both setters must run, in any order, before build(). With neither set, the
            // AppComponent message is thrown first, and setView(v).build() likewise fails naming
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AboutView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutAppComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Calls the AppComponent on every get(); a null return throws a NullPointerException
            // with this message rather than passing null into a factory.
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
