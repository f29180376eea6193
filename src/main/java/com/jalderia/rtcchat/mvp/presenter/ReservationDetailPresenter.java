/*
 * Fetches the details of one visit application and passes them to the detail view.
 * requestVisitsApplyDetail runs the model query in an RxJava chain. The query subscribes on an io
 * thread and is retried once after a delay. The view's loading state is switched on when the chain
 * is subscribed and switched off in doFinally. The response reaches the view on the main thread,
 * and errors go to the ErrorHandleSubscriber built from mErrorHandler, which onDestroy clears.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.util.RxUtils;
import app.mvp.contract.VisitsDetailModel;
import app.mvp.contract.VisitsApplyDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 预约详情页--P层
 */
public class ReservationDetailPresenter extends BasePresenter<VisitsDetailModel, VisitsApplyDetailView> {
    /**
     * Read each time a request subscribes. After onDestroy it is null, so requests are expected
     * only before teardown.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ReservationDetailPresenter(VisitsDetailModel model, VisitsApplyDetailView visitsApplyDetailView) {
        super(model, visitsApplyDetailView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has done its own teardown. Any later request would hand a
        // null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
    }

    public void requestVisitsApplyDetail(VisitsApplyDetailRequest request) {
        // The first subscribeOn(io) is the one nearest the source, so the query runs off the main
        // thread. The later subscribeOn(mainThread) sits below doOnSubscribe, so the loading
        // callback runs on the main thread. Because retryWhen sits above doOnSubscribe, a retry
        // resubscribes only the query and does not show the loader a second time.
        mModel.queryVisitsApplyDetail(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true,"");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        // doFinally runs on completion, on error or on disposal, so the loading
                        // state is cleared on every exit path.
                        mRootView.showLoading(false,"");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VisitsApplyDetailResponse>(mErrorHandler) {
                    @Override
                    public void onNext(VisitsApplyDetailResponse response) {
                        mRootView.showVisitsDetail(response);
                    }
                });
    }
}
