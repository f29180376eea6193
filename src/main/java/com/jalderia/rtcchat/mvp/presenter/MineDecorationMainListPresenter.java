/*
 * Loads the owner's renovation list through the model and passes the response to the view's
 * showRenovationList. The request runs on the io scheduler and is retried once after a two-second
 * delay. Results come back on the main thread, and failures go to errorHandler, which is cleared
 * when the presenter is destroyed.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;

import app.mvp.contract.RenovationListModel;
import app.mvp.contract.RenovationListView;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的装修记录主页
 */
public class MineDecorationMainListPresenter extends BasePresenter<RenovationListModel, RenovationListView> {
    /**
     * The query reads this field when it subscribes, so it must be assigned beforehand. The
     * subscriber keeps whatever value the field holds at that moment.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    /**
     * 构造函数
     */
    public MineDecorationMainListPresenter(RenovationListModel model, RenovationListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 装修记录列表
     */
    public void queryRenovationListByOwner(QueryRenovationListByOwnerRequest queryRenovationListByOwnerRequest) {
        // doOnSubscribe and doFinally are empty here, so no loading indicator is shown. Only a
        // successful response reaches showRenovationList; after the one retry, a failure goes to
        // errorHandler instead.
        mModel.queryRenovationListByOwner(queryRenovationListByOwnerRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryRenovationListByOwnerResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRenovationListByOwnerResponse response) {
                        mRootView.showRenovationList(response);
                    }
                });
    }

}
