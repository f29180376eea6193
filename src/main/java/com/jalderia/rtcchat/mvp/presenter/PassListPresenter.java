/*
 * Queries renovation records by telephone number through the model and passes the reply to the
 * view's showRenovationByTelephone. The call runs on an IO thread with one delayed retry, and
 * results arrive on the main thread. The loading indicator is shown on subscribe with empty text
 * and hidden in doFinally, whether the call succeeds, fails or is disposed. Failures go to the
 * injected RxErrorHandler instead of the view.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import app.util.RxUtils;
import app.mvp.contract.RenovationQueryModel;
import app.mvp.contract.RenovationQueryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PassListPresenter extends BasePresenter<RenovationQueryModel, RenovationQueryView> {

    @Inject
    public RxErrorHandler exceptionHandler;
    @Inject
    public Application application;

    @Inject
    public PassListPresenter(RenovationQueryModel model, RenovationQueryView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.exceptionHandler = null;
    }

    public void queryRenovationByTelephone(QueryRenovationByTelephoneRequest queryRenovationByTelephoneRequest) {
        // Operator order matters here. subscribeOn(Schedulers.io()) sits nearest the source, so
        // the request runs on IO. The later subscribeOn(mainThread) makes doOnSubscribe run on the
        // UI thread before the request starts. observeOn then moves onNext and doFinally back to
        // the main thread.
        mModel.requestRenovationByTelephone(queryRenovationByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mView.setLoading(true, ""))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.setLoading(false, ""))
                .compose(RxUtils.bindToView(mView))
                .subscribe(new ErrorHandleSubscriber<QueryRenovationByTelephoneResponse>(exceptionHandler) {
                    @Override
                    public void onNext(QueryRenovationByTelephoneResponse queryRenovationByTelephoneResponse) {
                        // No status code is checked here; the full response is passed on as
                        // received.
                        mView.showRenovationByTelephone(queryRenovationByTelephoneResponse);
                    }
                });
    }
}
