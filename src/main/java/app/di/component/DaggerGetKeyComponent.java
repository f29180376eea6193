/*
 * Builds the presenter for a GetKeyActivity from an AppComponent and an ActivationView, then hands
 * it to the activity. The builder collects both inputs and build checks them. The constructor then
 * runs initialize, which wires providers in dependency order: the repository manager feeds the
 * model, and the model, view and error handler feed the presenter. Model and presenter are wrapped
 * in DoubleCheck, so one component instance creates at most one of each and every inject call
 * reuses them.
 */
package app.di.component;

import app.mvp.contract.ActivationView;
import app.di.model.GetKeyModelFactory;
import app.di.presenter.GetKeyPresenterFactory;
import com.jalderia.rtcchat.mvp.model.GetKeyModel;
import com.jalderia.rtcchat.mvp.presenter.GetKeyPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.GetKeyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGetKeyComponent implements GetKeyComponent {
    private MineComponent_AppDataProvider appDataProvider;
    private Provider<GetKeyModel> getKeyModelProvider;
    private Provider<ActivationView> viewProvider;
    private MineComponent_ErrorHandlerProvider errorHandlerProvider;
    private Provider<GetKeyPresenter> presenterProvider;

    private DaggerGetKeyComponent(Builder builder) {
        initialize(builder);
    }

    public static GetKeyComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements GetKeyComponent.Builder {
        private AppComponent appComponent;
        private ActivationView view;
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with a NullPointerException, so build only has to catch a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ActivationView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GetKeyComponent build() {
            // Both inputs are required; a missing one fails at build time with an
            // IllegalStateException naming the type, instead of failing later inside a provider.
            if (appComponent == null) {
                throw new IllegalStateException("" + AppComponent.class.getCanonicalName()  + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException("" + ActivationView.class.getCanonicalName()  + " must be set");
            }
            return new DaggerGetKeyComponent(this);
        }
    }

    private void initialize(final Builder builder) {
        // Each provider is created before the factory that takes it, because the factories capture
        // the provider objects passed in; swapping these lines would hand them null fields.
        this.appDataProvider = new MineComponent_AppDataProvider(builder.appComponent);
        this.getKeyModelProvider = DoubleCheck.provider(GetKeyModelFactory.create(appDataProvider));
        // Wraps the exact view given to the builder, so the presenter built here always receives
        // that same view.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new MineComponent_ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(GetKeyPresenterFactory.create((Provider) getKeyModelProvider, viewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(GetKeyActivity activity) {
        injectActivity(activity);
    }

    private GetKeyActivity injectActivity(GetKeyActivity instance) {
        // Two activities injected by one component share one presenter because presenterProvider
        // caches it; a fresh presenter needs a fresh component.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static class MineComponent_AppDataProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MineComponent_AppDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Nothing is cached here: each get asks the AppComponent again, and a null answer
            // fails with a NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineComponent_ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MineComponent_ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
