/*
 * Supplies the visits screen with a fixed list of three status filter labels and with the visit
 * list fetched through MyVisitsModel. The fetch turns on the view's loading state while the
 * request runs and turns it off when the chain ends, whatever the outcome.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import app.util.RxUtils;
import app.mvp.contract.MyVisitsModel;
import app.mvp.contract.MyVisitsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineReservationPresenter extends BasePresenter<MyVisitsModel, MyVisitsView> {

    public Application application;

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MineReservationPresenter(MyVisitsModel model, MyVisitsView rootView) {
        super(model, rootView);
    }

    /**
     * @desc: 获取筛选状态
     * @return: void
     */
    public void loadReservationStatusFilters() {
        // The labels reach the view in this fixed order, so a position in the view's list
        // corresponds to the same index here.
        ArrayList<String> filterNames = new ArrayList<>();
        filterNames.add("待审核");
        filterNames.add("已审核");
        filterNames.add("已过期");
        mRootView.showImageList(filterNames);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after base teardown; a query started later would pass a null handler to its
        // subscriber.
        this.errorHandler = null;
    }

    /**
     * 获取我的预约列表
     */
    public void queryMyVisits(MyVisitsApplyRequest request) {
        // Runs on the io scheduler and retries once after two seconds before a failure reaches the
        // error handler.
        mModel.queryMyVisitsApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Placed below retryWhen, so loading turns on once even if the request is
                    // retried; the following subscribeOn(mainThread) runs this on the main thread.
                    mRootView.setLoadingState(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Paired with the call above: doFinally turns loading off after success, error
                    // or disposal, so every path ends with loading off.
                    mRootView.setLoadingState(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyVisitsApplyResponse>(errorHandler) {

                    @Override
                    public void onNext(MyVisitsApplyResponse response) {
                        mRootView.showMyVisits(response);
                    }
                });
    }
}
