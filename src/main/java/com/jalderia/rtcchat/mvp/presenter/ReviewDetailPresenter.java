/*
 * Backs the visitor approval detail screen. It loads one visit application's details and submits
 * an approval decision, and each result goes to its own view callback. Both methods use one RxJava
 * chain: the model call subscribes on an io thread and is retried once after a delay, a loading
 * state is shown on subscription and cleared in doFinally, and onNext runs on the main thread.
 * Errors are handed to an ErrorHandleSubscriber built from mErrorHandler, which onDestroy sets to
 * null.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;

import app.util.RxUtils;
import app.mvp.contract.VisitsDetailModel2;
import app.mvp.contract.VisitsApprovalView2;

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
 * 访客审批页(预约审核详情页)--P层
 */
public class ReviewDetailPresenter extends BasePresenter<VisitsDetailModel2, VisitsApprovalView2> {
    /**
     * Read whenever a request subscribes. After onDestroy it is null, so both requests belong
     * before teardown.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ReviewDetailPresenter(VisitsDetailModel2 model, VisitsApprovalView2 approvalDetailView) {
        super(model, approvalDetailView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A later request would build its subscriber with a null
        // handler.
        this.mErrorHandler = null;
    }

    public void requestVisitsApplyDetail(VisitsApplyDetailRequest request) {
        // Subscribes the query on an io thread. The subscribeOn(mainThread) below doOnSubscribe
        // moves the loading callback onto the main thread. Since retryWhen sits above
        // doOnSubscribe, a retry does not show the loader again.
        mModel.queryVisitsDetail(request)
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
                        mRootView.showLoading(false,"");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VisitsApplyDetailResponse>(mErrorHandler) {
                    @Override
                    public void onNext(VisitsApplyDetailResponse response) {
                        // Called on the main thread because of observeOn.
                        mRootView.showVisitsApplyDetail(response);
                    }
                });
    }

    public void requestApprovalVisitsApply(ApprovalVisitsApplyRequest request) {
        // Follows the same chain as requestVisitsApplyDetail. If the first attempt fails, the
        // approval is sent once more through the single retry before the error reaches
        // mErrorHandler.
        mModel.approveVisitsApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        // Unlike the detail query, the loading state carries the text 加载中... while
                        // the approval is in flight.
                        mRootView.showLoading(true,"加载中...");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        // Runs on completion, error or disposal, so the loading state always ends.
                        mRootView.showLoading(false,"");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ApprovalVisitsApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ApprovalVisitsApplyResponse response) {
                        mRootView.showApprovalVisitsApply(response);
                    }
                });
    }
}
