/*
 * Builds ReplaceMobilePhoneNumberPresenter objects for Dagger from providers of a PhoneBindModel,
 * a PhoneBindView, an RxErrorHandler and the Application. create() or the constructor stores the
 * providers. get() passes them to newInstance, which constructs the presenter from model and view,
 * then sets the error handler and application via
 * ReplaceMobilePhoneNumberPresenterMembersInjector. Each get() produces a separate presenter and
 * calls every provider once.
 */
package app.di.presenter;

import android.app.Application;

import com.jalderia.rtcchat.mvp.presenter.ReplaceMobilePhoneNumberPresenter;

import app.mvp.contract.PhoneBindModel;
import app.mvp.contract.PhoneBindView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplaceMobilePhoneNumberPresenterFactory implements Factory<ReplaceMobilePhoneNumberPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PhoneBindModel> modelProvider;
    public final Provider<PhoneBindView> viewProvider;

    /**
     * The arguments come in the order model, view, error handler, application, and create() and
     * newInstance() use the same order. This differs from the order in which the fields are
     * declared.
     */
    public ReplaceMobilePhoneNumberPresenterFactory(Provider<PhoneBindModel> modelProvider, Provider<PhoneBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ReplaceMobilePhoneNumberPresenterFactory create(Provider<PhoneBindModel> modelProvider, Provider<PhoneBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new ReplaceMobilePhoneNumberPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static ReplaceMobilePhoneNumberPresenter newInstance(Provider<PhoneBindModel> modelProvider, Provider<PhoneBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        ReplaceMobilePhoneNumberPresenter presenter = new ReplaceMobilePhoneNumberPresenter(modelProvider.get(), viewProvider.get());
        // The error handler ends up in the presenter's rxErrorHandler field, not a field named
        // errorHandler. It is assigned only after the constructor has finished.
        ReplaceMobilePhoneNumberPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ReplaceMobilePhoneNumberPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    @Override
    public ReplaceMobilePhoneNumberPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider);
    }
}
