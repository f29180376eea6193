/*
 * Drives the visit approval list screen. It supplies fixed status filter labels, loads the user's
 * visit applications and submits an approval, and each result goes to its own view callback. Both
 * network methods share one RxJava chain: the model call subscribes on an io thread with one
 * delayed retry, a loading state is shown on subscription and cleared in doFinally, and onNext
 * runs on the main thread. Errors pass to an ErrorHandleSubscriber built from mErrorHandler, which
 * onDestroy sets to null, so requests belong before teardown.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import app.util.RxUtils;
import app.mvp.contract.VisitsApprovalModel;
import app.mvp.contract.VisitsApprovalView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 入户登记(预约审核)--P层
 */
public class ReservationReviewPresenter extends BasePresenter<VisitsApprovalModel, VisitsApprovalView> {
    /**
     * Passed to every ErrorHandleSubscriber here and read at subscription time. It is null once
     * onDestroy has run.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public ReservationReviewPresenter(VisitsApprovalModel model, VisitsApprovalView visitsApprovalView) {
        super(model, visitsApprovalView);
    }

    /**
     * 加载状态筛选器数据
     */
    public void loadStatusFilters() {
        // A fresh list is built on every call. The labels keep this order, so index 0 is 待审核,
        // index 1 is 已审核 and index 2 is 已过期 in the list the view receives.
        ArrayList<String> filters = new ArrayList<>();
        filters.add("待审核");
        filters.add("已审核");
        filters.add("已过期");

        mRootView.showImageList(filters);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown. A request made after this point gets a null error
        // handler.
        this.mErrorHandler = null;
    }

    public void requestMyVisitsApply(MyVisitsApplyRequest request) {
        // doOnSubscribe sits below retryWhen, so when a failure triggers the single retry, only
        // the model call is resubscribed and the loading state is not switched on again. doFinally
        // then clears it once, whether the chain completes, fails or is disposed.
        mModel.queryMyVisitsApply(request)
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
                .subscribe(new ErrorHandleSubscriber<MyVisitsApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(MyVisitsApplyResponse response) {
                        // Runs on the main thread because of the observeOn above it.
                        mRootView.showMyVisitsApply(response);
                    }
                });
    }

    public void requestApprovalVisitsApply(ApprovalVisitsApplyRequest request) {
        // Uses the same chain as requestMyVisitsApply. The only differences are that the loading
        // state carries the text 加载中... while the approval is sent, and the result goes to
        // showApprovalResult.
        mModel.approveVisitsApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true,"加载中...");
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
                .subscribe(new ErrorHandleSubscriber<ApprovalVisitsApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ApprovalVisitsApplyResponse response) {
                        mRootView.showApprovalResult(response);
                    }
                });
    }
}
