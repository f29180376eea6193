/*
 * Sends a parking-fee request through the model and passes the reply to the view. The request runs
 * on an IO thread and is retried once after a delay. A loading indicator is shown on the main
 * thread around the call. Errors go to the injected RxErrorHandler through its subscriber, so only
 * successful replies reach showParkingFee.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;

import com.jalderia.common.mvp.MvpPresenter;
import app.util.RxUtils;
import app.mvp.contract.ParkingFeeModel;
import app.mvp.contract.ParkingFeeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ParkingFragmentPresenter extends BasePresenter<ParkingFeeModel, ParkingFeeView> implements MvpPresenter {

    @Inject
    public RxErrorHandler exceptionHandler;
    @Inject
    public Application application;

    @Inject
    public ParkingFragmentPresenter(ParkingFeeModel model, ParkingFeeView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exceptionHandler = null;
    }

    public void requestParkingFee(ParkingFeeRequest parkingFeeRequest) {
        // The first subscribeOn puts the network call on IO. The later mainThread subscribeOn only
        // controls where doOnSubscribe runs, so the indicator appears on the UI thread.
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a failure.
        mModel.requestParkingFee(parkingFeeRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mView.setLoading(true, "加载中..."))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal. On success showParkingFee has already
                    // run, so the view is cleared and refreshed right after each reply is shown.
                    Log.v("handlerHttpException", "====handlerHttpException===");
                    mView.setLoading(false, "");
                    mView.clearParkingFee();
                    mView.refreshParkingFee();
                })
                .compose(RxUtils.bindToView(mView))
                .subscribe(new ErrorHandleSubscriber<ParkingFeeResponse>(exceptionHandler) {
                    @Override
                    public void onNext(ParkingFeeResponse parkingFeeResponse) {
                        mView.showParkingFee(parkingFeeResponse);
                    }
                });
    }
}
