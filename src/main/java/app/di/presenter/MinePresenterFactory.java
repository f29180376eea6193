package app.di.presenter;

import com.jalderia.rtcchat.mvp.presenter.MinePresenter;

import app.mvp.contract.RoomModel;
import app.mvp.contract.RoomView;

import f.d.b_2;

import h.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter from its model and view providers, then sets its error handler field
 * after construction.
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {
    public final a_2<RoomModel> modelProvider;
    public final a_2<RoomView> viewProvider;
    public final a_2<RxErrorHandler> errorHandlerProvider;

    public MinePresenterFactory(a_2<RoomModel> modelProvider, a_2<RoomView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MinePresenterFactory create(a_2<RoomModel> modelProvider, a_2<RoomView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static MinePresenter newInstance(a_2<RoomModel> modelProvider, a_2<RoomView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
        // Model and view are fetched first because the constructor takes them; the error handler
        // is only injectable once the instance exists.
        MinePresenter minePresenter = new MinePresenter(modelProvider.get(), viewProvider.get());
        MinePresenterMembersInjector.injectErrorHandler(minePresenter, errorHandlerProvider.get());
        return minePresenter;
    }

    @Override
    public MinePresenter get() {
        // Each call goes through newInstance, so every get returns a fresh presenter and
        // re-queries all three providers.
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
