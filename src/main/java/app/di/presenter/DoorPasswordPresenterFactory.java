/*
 * Creates DoorPasswordPresenter objects for Dagger from providers of a PasswordModel, an
 * OwnerPasswordView, an RxErrorHandler and the Application. create() or the constructor keeps the
 * providers. get() sends them to newInstance, which builds the presenter from the model and view.
 * It then sets the error handler and application through DoorPasswordPresenterMembersInjector. No
 * presenter is kept, so each get() makes a fresh one and calls every provider once.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.DoorPasswordPresenter;

import app.mvp.contract.PasswordModel;
import app.mvp.contract.OwnerPasswordView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DoorPasswordPresenterFactory implements Factory<DoorPasswordPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PasswordModel> modelProvider;
    public final Provider<OwnerPasswordView> viewProvider;

    /**
     * The argument order is model, view, error handler, application, and create() and
     * newInstance() use the same order. The fields are declared in a different order, which has no
     * effect on behaviour.
     */
    public DoorPasswordPresenterFactory(Provider<PasswordModel> modelProvider, Provider<OwnerPasswordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DoorPasswordPresenterFactory create(Provider<PasswordModel> modelProvider, Provider<OwnerPasswordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new DoorPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static DoorPasswordPresenter newInstance(Provider<PasswordModel> modelProvider, Provider<OwnerPasswordView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        DoorPasswordPresenter doorPasswordPresenter = new DoorPasswordPresenter(modelProvider.get(), viewProvider.get());
        // This runs after construction, so the DoorPasswordPresenter constructor cannot depend on
        // errorHandler or application being set yet.
        DoorPasswordPresenterMembersInjector.injectErrorHandler(doorPasswordPresenter, errorHandlerProvider.get());
        DoorPasswordPresenterMembersInjector.injectApplication(doorPasswordPresenter, applicationProvider.get());
        return doorPasswordPresenter;
    }

    @Override
    public DoorPasswordPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
