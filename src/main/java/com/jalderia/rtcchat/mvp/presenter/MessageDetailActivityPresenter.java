/*
 * Loads the details of a broadcast notice for a detail view. queryBroadcastDetails runs the model
 * request on the IO scheduler, retries it once after two seconds, and passes the response to the
 * view's showBroadcastDetails. Failures go to the injected RxErrorHandler. Unlike MainPresenter,
 * it shows no loading indicator: its doOnSubscribe and doFinally only write verbose logs.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;

import app.util.RxUtils;
import app.mvp.contract.BroadcastModel2;
import app.mvp.contract.BroadcastView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageDetailActivityPresenter extends BasePresenter<BroadcastModel2, BroadcastView> {
    /**
     * Both fields are filled by field injection after the constructor returns. onDestroy clears
     * only errorHandler.
     */
    @Inject
    public Application application;
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 构造方法
     */
    public MessageDetailActivityPresenter(BroadcastModel2 m, BroadcastView v) {
        super(m, v);

    }

    /**
     * 释放内存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }



    /**
     * 查询通知消息最新详情 分页
     *
     * @param request
     */
    public void queryBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // RetryWithDelay(1, 2) subscribes to the request once more, two seconds after a failure.
        // The second subscribeOn only moves the doOnSubscribe callback to the main thread; the
        // request itself stays on the IO scheduler.
        mModel.requestBroadcastDetails(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryBroadcastDetailsResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryBroadcastDetailsResponse response) {
                        mView.showBroadcastDetails(response);
                    }
                });
    }

}
