/*
 * Presenter for a list of renovation registrations that can be queried and deleted through the
 * model. Both requests follow the same pipeline: the source runs on the io scheduler with one
 * retry after a 2 second delay, the view shows loading from subscription until termination, and
 * results arrive on the main thread. Errors are routed to errorHandler, which must be assigned
 * before any request and is cleared in onDestroy.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;

import app.mvp.contract.RenovationRegisterModel;
import app.mvp.contract.RenovationRegisterView;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DecorationWorkerListPresenter extends BasePresenter<RenovationRegisterModel, RenovationRegisterView> {

    public RxErrorHandler errorHandler;
    public Application application;

    public DecorationWorkerListPresenter(RenovationRegisterModel model, RenovationRegisterView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler means a request started after destruction builds its subscriber
        // with a null handler.
        errorHandler = null;
    }

    /**
     * The whole response is passed to the view unchanged, and the view decides how to render it.
     */
    public void queryRegisterList(QueryRenovationRegisterListRequest request) {
        mModel.queryRenovationRegisterList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryRenovationRegisterListResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRenovationRegisterListResponse response) {
                        mRootView.showRegisterList(response);
                    }
                });
    }

    /**
     * position is not sent to the server; it is carried through the closure and handed back with
     * the response, so the view knows which row the delete concerned.
     */
    public void deleteRegister(DeleteRenovationRegisterRequest request, int position) {
        mModel.deleteRenovationRegister(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, ""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeleteRenovationRegisterResponse>(errorHandler) {

                    @Override
                    public void onNext(DeleteRenovationRegisterResponse response) {
                        // This runs for any response that arrives; whether the delete succeeded is
                        // for the view to read from the response.
                        mRootView.showDeleteRegister(response, position);
                    }
                });
    }
}
