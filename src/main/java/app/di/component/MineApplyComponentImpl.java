/*
 * Puts together the dependencies of MineApplyActivity and gives it a MineApplyPresenter. The
 * Builder gathers an AppComponent and a MyApplyView, and build() checks both before running
 * initialize(). initialize() turns the AppComponent's repository manager and RxErrorHandler into
 * providers, feeds the repository manager to a cached model provider, and combines the model, view
 * and error handler in a cached presenter provider. inject() fetches the presenter and sets it on
 * the activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.MineApplyModel;
import com.jalderia.rtcchat.mvp.presenter.MineApplyPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineApplyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import app.mvp.contract.MyApplyView;
import app.di.model.MineApplyModelFactory;
import app.di.presenter.MineApplyPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineApplyComponentImpl implements MineApplyComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Cached by DoubleCheck: the model is built from the repository manager alone, once, on the
     * first request, and then reused.
     */
    private Provider<MineApplyModel> mineApplyModelProvider;

    private Provider<MyApplyView> mineApplyViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Cached per component instance, so activities injected through one component share a
     * presenter, while a new component built for each activity gives each one its own.
     */
    private Provider<MineApplyPresenter> mineApplyPresenterProvider;

    private MineApplyComponentImpl(MineApplyComponentImpl.Builder builder) {
        initialize(builder);
    }

    public static MineApplyComponent.MineApplyComponentBuilder builder() {
        return new MineApplyComponentImpl.Builder();
    }

    private MineApplyActivity injectMineApplyActivity(MineApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mineApplyPresenterProvider.get());
        return instance;
    }

    /**
     * Providers are created leaves first because each factory receives provider objects, and a
     * field read before its assignment would pass null. Nothing is built yet; the model and
     * presenter appear on the first get() made by inject().
     */
    private void initialize(final MineApplyComponentImpl.Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.mineApplyModelProvider =
                DoubleCheck.provider(MineApplyModelFactory.create(repositoryManagerProvider));
        this.mineApplyViewProvider =
                InstanceFactory.create(builder.mineApplyView);
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.mineApplyPresenterProvider =
                DoubleCheck.provider(
                        MineApplyPresenterFactory.create(
                                (Provider) mineApplyModelProvider, mineApplyViewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(MineApplyActivity activity) {
        injectMineApplyActivity(activity);
    }

    private static final class Builder implements MineApplyComponent.MineApplyComponentBuilder {
        private AppComponent appComponent;

        private MyApplyView mineApplyView;

        @Override
        public MineApplyComponent.MineApplyComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the MyApplyView that the view provider will return; a null argument is rejected
         * at once with a NullPointerException.
         */
        @Override
        public MineApplyComponent.MineApplyComponentBuilder module(MyApplyView view) {
            this.mineApplyView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MineApplyComponent build() {
            // Catches setters that were never called: builder().appComponent(c).build() throws
            // IllegalStateException naming MyApplyView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (mineApplyView == null) {
                throw new IllegalStateException(MyApplyView.class.getCanonicalName() + " must be set");
            }
            return new MineApplyComponentImpl(this);
        }
    }

    /**
     * Queries the AppComponent on every get() and throws NullPointerException with this message if
     * the result is null; RxErrorHandlerProvider follows the same pattern.
     */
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
