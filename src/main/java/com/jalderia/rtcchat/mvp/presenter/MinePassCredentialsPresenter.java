/*
 * Runs three owner queries for the pass screen: a lookup by id, an electronic registration lookup
 * and a renovation lookup. Each query passes its response to a matching view method. All three run
 * the model call on io, retry once after two seconds, deliver results on the main thread and send
 * failures to errorHandler. Only queryOwnerById drives a loading indicator. The other two have
 * empty hooks, so the view shows nothing while they run.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import app.mvp.contract.RegisterModel;
import app.mvp.contract.RegisterView;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 通行证
 * */
public class MinePassCredentialsPresenter extends BasePresenter<RegisterModel, RegisterView> {
    /**
     * 构造函数
     */
    public MinePassCredentialsPresenter(RegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }

    /**
     * Must be assigned before any query runs. onDestroy sets it to null, and each subscriber takes
     * the value present when that subscriber is created.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /*
     * 生成动态通行证
     * */
    public  void queryOwnerById(QueryOwnerByIdRequest queryOwnerByIdRequest,final int type,final boolean status) {
        // type is not sent with the request. It is captured and handed back with the response, so
        // the view can tell which action asked for it. status decides whether the loading text
        // appears when the query subscribes. doFinally always calls showLoading(false), so even a
        // call with status false ends with a hide.
        mModel.queryOwnerById(queryOwnerByIdRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(status,"生成中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"生成中...");
                }).compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryOwnerByIdResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryOwnerByIdResponse response) {
                        mRootView.showOwnerById(response,type);
                    }
                });
    }

    /*电子证件*/
    public void queryElectronicRegisterByTelephone(QueryElectronicRegisterByTelephoneRequest queryElectronicRegisterByTelephoneRequest){
        // Has no loading state because both hooks are empty. The view hears only from
        // showElectronicRegister on success, or from errorHandler on failure.
        mModel.queryElectronicRegister(queryElectronicRegisterByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryElectronicRegisterByTelephoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryElectronicRegisterByTelephoneResponse response) {
                        mRootView.showElectronicRegister(response);
                    }
                });
    }

    /*装修信息*/
    public void queryRenovationByTelephone(QueryRenovationByTelephoneRequest queryRenovationByTelephoneRequest){
        // Works the same way as queryElectronicRegisterByTelephone, but reports through
        // showRenovationByTelephone.
        mModel.queryRenovationByTelephone(queryRenovationByTelephoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxUtils.bindToLifecycle(mRootView))//使用 Rx 生命周期进行管理   绑定生命周期中将v添加收尾处理  使用 Rx 生命周期进行管理
                .subscribe(new ErrorHandleSubscriber<QueryRenovationByTelephoneResponse>(errorHandler) {
                    @Override
                    public void onNext(QueryRenovationByTelephoneResponse response) {
                        mRootView.showRenovationByTelephone(response);
                    }
                });
    }
}
