/*
 * Wires the contact property list screen. A Builder collects the AppComponent and a
 * ContactPropertyModule, the constructor links providers from them, and inject hands the activity
 * its presenter. The model is made from the AppComponent's repository manager, Gson and
 * Application. The presenter gets that model by way of the module, along with another value from
 * the module and the app's RxErrorHandler. Both model and presenter sit behind DoubleCheck, so
 * each is built once, on first use, and shared for the life of the component.
 */
package app.core.chat.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.common.integration.RepositoryManager;
import com.jalderia.rtcchat.mvp.model.ContactPropertyListModel;
import com.jalderia.rtcchat.mvp.presenter.ContactPropertyListPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.di.model.ContactPropertyListModelFactory;
import app.di.module.ContactPropertyFactory;
import app.di.module.ContactPropertyModule;
import app.di.module.EntityFactory;
import app.di.presenter.ContactPropertyListPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ContactPropertyListActivity; the view and the model come through its module.
 */
public final class DaggerContactPropertyListComponent {
    /**
     * The first get builds the presenter; every later get, including repeated inject calls,
     * returns that same instance.
     */
    private final Provider<ContactPropertyListPresenter> presenterProvider;

    private DaggerContactPropertyListComponent(Builder builder) {
        // Made before the presenter wiring because ContactPropertyFactory takes this provider;
        // DoubleCheck keeps one model per component.
        Provider<ContactPropertyListModel> modelProvider = DoubleCheck.provider(
                ContactPropertyListModelFactory.create(new RepositoryManagerProvider(builder.appComponent),
                        new GsonProvider(builder.appComponent), new ApplicationProvider(builder.appComponent)));
        // Only providers are linked here; the model and presenter are built on the first
        // presenterProvider.get, not in the constructor.
        presenterProvider = DoubleCheck.provider(ContactPropertyListPresenterFactory.create(
                ContactPropertyFactory.create(builder.module, modelProvider),
                EntityFactory.create(builder.module), new RxErrorHandlerProvider(builder.appComponent)));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the activity's mPresenter through the arms injector; a second call on the same
     * component gives the same presenter.
     */
    public void inject(ContactPropertyListActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ContactPropertyModule module;

        public Builder setAppComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException at this call, rather than later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ContactPropertyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerContactPropertyListComponent build() {
            // AppComponent is checked before the module, so when both are unset the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ContactPropertyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerContactPropertyListComponent(this);
        }
    }

    /**
     * Reads from the AppComponent on each get and throws NullPointerException with the message
     * below if the component returns null.
     */
    private static final class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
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
