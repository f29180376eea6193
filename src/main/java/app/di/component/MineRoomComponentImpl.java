/*
 * Injects a MineRoomActivity with a MineRoomPresenter built from a lighter provider chain than its
 * sibling components use. The Builder needs an AppComponent and a RoomKeyTypeView, and build()
 * refuses to proceed without both. initialize then creates a repository-manager provider for the
 * model and an error-handler provider for the presenter, both reading from the AppComponent on
 * each call. Model and presenter are cached by DoubleCheck, and injection passes the cached
 * presenter to BaseActivity_MembersInjector.injectMPresenter.
 */
package app.di.component;

import app.mvp.contract.RoomKeyTypeView;
import app.di.model.MineRoomModelFactory;
import app.di.presenter.MineRoomPresenter_Factory;
import com.jalderia.rtcchat.mvp.model.MineRoomModel;
import com.jalderia.rtcchat.mvp.presenter.MineRoomPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class MineRoomComponentImpl implements MineRoomComponent {
    /**
     * Unlike the other components here, this one keeps only repository-manager and error-handler
     * providers, with no Gson or Application provider; all of them are set once by initialize.
     */
    public DataManagerProvider dataManagerProvider;

    public Provider<MineRoomModel> modelProvider;

    public Provider<RoomKeyTypeView> viewProvider;

    public ErrorHandlerProvider errorHandlerProvider;

    /**
     * The first get() builds the presenter, which pulls in the model; later calls reuse that same
     * presenter.
     */
    public Provider<MineRoomPresenter> presenterProvider;

    /**
     * Depends on build() having ensured a non-null appComponent and view before initialize reads
     * them.
     */
    public MineRoomComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static MineRoomComponent.Builder builder() {
        return new Builder();
    }

    /**
     * appComponent and module forward to setAppComponent and setView, which reject null with
     * NullPointerException; calling either again replaces the stored value.
     */
    public static final class Builder implements MineRoomComponent.Builder {
        public AppComponent appComponent;

        public RoomKeyTypeView view;

        @Override
        public MineRoomComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public MineRoomComponent.Builder module(RoomKeyTypeView view) {
            this.setView(view);
            return this;
        }

        /**
         * Checks appComponent before view, so an empty builder throws IllegalStateException naming
         * AppComponent with the suffix " must be set".
         */
        @Override
        public MineRoomComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RoomKeyTypeView.class.getCanonicalName() + " must be set");
            }
            return new MineRoomComponentImpl(this);
        }

        public Builder setView(RoomKeyTypeView view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * The model factory needs only the repository-manager provider, and the presenter factory
     * takes the model, view and error-handler providers, so each must be assigned before the line
     * that passes it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(MineRoomModelFactory.create(dataManagerProvider));
        // Constant provider that always returns the builder's RoomKeyTypeView.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        // The presenter is wrapped by DoubleCheck.provider; the raw cast on the model provider is what the
        // unchecked suppression covers.
        this.presenterProvider =
                DoubleCheck.provider(MineRoomPresenter_Factory.create((Provider) modelProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Reads the cached presenter, so every activity injected through one component gets the same
     * presenter; the activity is returned for chaining.
     */
    public final MineRoomActivity injectActivity(MineRoomActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineRoomActivity activity) {
        // Performs the injection and ignores the returned activity.
        injectActivity(activity);
    }

    /**
     * Calls appComponent.rxErrorHandler() on every get() with no caching; a null result throws
     * NullPointerException with the given message.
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

    /**
     * Same pattern for appComponent.repositoryManager(); it is the model's only dependency.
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
}
