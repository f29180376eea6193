/*
 * Builds and holds the object graph that gives a FamilyPersonActivity its FamilyPersonPresenter.
 * The Builder collects a non-null AppComponent and FamilyView, and the constructor wires the
 * providers. The RepositoryManager and RxErrorHandler are fetched from the AppComponent on each
 * request. The model and presenter are wrapped so that each is created once per component
 * instance. Injection asks the presenter provider for its instance, which builds the model first.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.model.FamilyPersonModel;
import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.FamilyPersonActivity;

import app.di.model.FamilyPersonModelFactory;
import app.di.presenter.FamilyPersonPresenterFactory;
import app.mvp.contract.FamilyView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jalderia.common.integration.RepositoryManager;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerFamilyPersonComponent implements FamilyPersonComponent {
    /**
     * Not cached: every get() asks the AppComponent again for its RxErrorHandler.
     */
    public RxErrorHandlerFactory rxErrorHandlerProvider;

    public ManagerFactory managerProvider;

    public Provider<FamilyPersonModel> familyPersonModelProvider;

    public Provider<FamilyView> contractProvider;

    public Provider<FamilyPersonPresenter> familyPersonPresenterProvider;

    public DaggerFamilyPersonComponent(Builder builder) {
        initialize(builder);
    }

    public static FamilyPersonComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory receives the field's current value.
     * managerProvider must exist before the model factory, and the model, view and error-handler
     * providers must exist before the presenter factory, or null would be passed in their place.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        this.managerProvider = new ManagerFactory(builder.appComponent);
        // DoubleCheck makes the model a lazy single instance for this component, so every
        // presenter built here shares it.
        this.familyPersonModelProvider =
                DoubleCheck.provider(FamilyPersonModelFactory.create(managerProvider));
        // Every get() returns the view given to the builder unchanged; build has already rejected
        // null.
        this.contractProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        this.familyPersonPresenterProvider =
                DoubleCheck.provider(
                        FamilyPersonPresenterFactory.create(
                                (Provider) familyPersonModelProvider, contractProvider, rxErrorHandlerProvider));
    }

    @Override
    public void injectInto(FamilyPersonActivity activity) {
        injectFamilyPersonActivity(activity);
    }

    /**
     * The first call builds the model and presenter. Later calls, even for another activity,
     * receive that same presenter.
     */
    public final FamilyPersonActivity injectFamilyPersonActivity(
            FamilyPersonActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, familyPersonPresenterProvider.get());
        return instance;
    }

    public static final class Builder implements FamilyPersonComponent.Builder {
        public AppComponent appComponent;

        public FamilyView view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder familyPersonModule(FamilyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FamilyPersonComponent build() {
            // Each setter already rejects null, so these checks only catch a setter that was never
            // called. For example, appComponent(c).build() alone throws an exception naming
            // FamilyView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FamilyView.class.getCanonicalName() + " must be set");
            }
            return new DaggerFamilyPersonComponent(this);
        }
    }

    public static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so
            // null never reaches the presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ManagerFactory implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public ManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
