/*
 * Fetches the user's application list. queryMyApply runs the model request on the IO scheduler,
 * retries it once after two seconds, and delivers the response to the view's showMyApply. Errors
 * go to the injected RxErrorHandler. No loading indicator is shown; doOnSubscribe and doFinally
 * only write verbose logs.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse;

import app.util.RxUtils;
import app.mvp.contract.MyApplyModel;
import app.mvp.contract.MyApplyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineApplyPresenter extends BasePresenter<MyApplyModel, MyApplyView> {

    /**
     * Filled by field injection after the constructor. onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 构造器
     */
    public MineApplyPresenter(MyApplyModel m,MyApplyView v) {
        super(m,v);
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
     * 获取申请列表
     *
     * @param requset
     */
    public void queryMyApply(QueryMyApplyRequest requset) {
        // The first subscribeOn keeps the request on the IO scheduler. The later one only decides
        // where doOnSubscribe runs. On failure the request is sent one more time after two
        // seconds.
        mModel.requestMyApply(requset).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<QueryMyApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryMyApplyResponse response) {
                        mView.showMyApply(response);
                    }
                });
    }
}
