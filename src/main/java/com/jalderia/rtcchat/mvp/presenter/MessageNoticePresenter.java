/*
 * Loads the newest messages of one type for a notice list. queryNewestMessages runs the model
 * request on the IO scheduler and retries it once after two seconds. It shows the view's loading
 * indicator with a label when it subscribes and hides it in doFinally. The response goes to
 * showNewestMessageByType and errors go to the injected RxErrorHandler.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;

import app.util.RxUtils;
import app.mvp.contract.MessageModel;
import app.mvp.contract.MessageView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MessageNoticePresenter extends BasePresenter<MessageModel, MessageView2> {
    /**
     * Filled by field injection after construction. onDestroy clears only errorHandler, so
     * application stays set.
     */
    @Inject
    public Application application;
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * 构造方法
     */
    public MessageNoticePresenter(MessageModel m, MessageView2 v) {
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
     * 查询通知消息最新记录 分页
     *
     * @param request
     */
    public void queryNewestMessages(QueryNewestMessageByTypeRequest request) {
        mModel.requestNewestMessageByType(request).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn. Since it sits
                    // below retryWhen, a retry does not show the indicator a second time.
                    mView.showLoading(true,"加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Hidden after success, after an error, and when the subscription is disposed.
                    mView.showLoading(false,"");
                })
                .compose(RxUtils.bindLifecycle(mView))
                .subscribe(new ErrorHandleSubscriber<QueryNewestMessageByTypeResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryNewestMessageByTypeResponse response) {
                        mView.showNewestMessageByType(response);
                    }
                });
    }

}
