/*
 * Produces MinePresenter objects for Dagger from providers of a RoomModel, a RoomView and an
 * RxErrorHandler. The constructor or create() holds the providers, and get() forwards them to
 * newInstance. The fields here are declared in the same model, view, error handler order that the
 * parameters use.
 */
package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MinePresenter;

import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    public final Provider<RoomModel> modelProvider;
    public final Provider<RoomView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public MinePresenterFactory(Provider<RoomModel> modelProvider, Provider<RoomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MinePresenterFactory create(Provider<RoomModel> modelProvider, Provider<RoomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The model and view go into the constructor. The error handler is set afterwards through
     * MinePresenterMembersInjector, so it is unset while the constructor runs. No instance is
     * reused between calls.
     */
    public static MinePresenter newInstance(Provider<RoomModel> modelProvider, Provider<RoomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        MinePresenter minePresenter = new MinePresenter(modelProvider.get(), viewProvider.get());
        MinePresenterMembersInjector.injectErrorHandler(minePresenter, errorHandlerProvider.get());
        return minePresenter;
    }

    @Override
    public MinePresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
