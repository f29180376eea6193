/*
 * Backs the complaint form: it supplies a fixed list of complaint categories, uploads an image
 * part, submits the complaint and looks up residentials by phone. The three requests go through
 * ComplaintModel with the same chain. Network work runs on io with one delayed retry, and a
 * loading indicator is opened in doOnSubscribe and closed in doFinally on the main thread. Errors
 * are routed through rxErrorHandler, and each response goes to the matching ComplaintView2
 * callback. The category list is built locally and needs no request.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;

import app.mvp.contract.ComplaintModel;
import app.mvp.contract.ComplaintView2;
import app.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class ComplaintOpinionPresenter extends BasePresenter<ComplaintModel, ComplaintView2> {
    /**
     * Given to each ErrorHandleSubscriber when a request is subscribed; onDestroy sets it to null.
     */
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public ComplaintOpinionPresenter(ComplaintModel model, ComplaintView2 rootView) {
        super(model, rootView);
    }


    /**
     * Builds six categories with ids 1 to 6 in display order, passing each label to all three text
     * arguments, and shows them through showRemoteKeys. A new list is built on every call.
     */
    public void loadComplaintTypes() {

        List<RemoteKeyListEntity> datas = new ArrayList<>();

        datas.add(new RemoteKeyListEntity("绿化", "绿化", "绿化", 1));
        datas.add(new RemoteKeyListEntity("清洁卫生", "清洁卫生", "清洁卫生", 2));
        datas.add(new RemoteKeyListEntity("电梯", "电梯", "电梯", 3));
        datas.add(new RemoteKeyListEntity("房屋质量", "房屋质量", "房屋质量", 4));
        datas.add(new RemoteKeyListEntity("室内问题", "室内问题", "室内问题", 5));
        datas.add(new RemoteKeyListEntity("其它", "其它", "其它", 6));

        mRootView.showRemoteKeys(datas);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the handler.
        this.rxErrorHandler = null;

    }

    /**
     * 上传图片
     */
    public void uploadHeadImg(MultipartBody.Part complaintType) {

        // Sends the given multipart part as an upload and hands the response to showHeadImgUpload.
        // Unlike the other two requests, its indicator carries a non-empty text.
        mModel.uploadHeadImg(complaintType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                    mRootView.showLoading(false, "");

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(HeadImgUploadResponse headImgUploadResponse) {
                        mRootView.showHeadImgUpload(headImgUploadResponse);

                    }
                });
    }


    /**
     * 添加Complaint
     */
    public void addComplaint(AddComplaintRequest addComplaintRequest) {
        mModel.requestAddComplaint(addComplaintRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    // Opened with an empty text. This runs on the main thread because of the later
                    // subscribeOn(mainThread), and doFinally below closes the indicator whether
                    // the submit succeeds, fails after the retry or is disposed.
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddComplaintResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(AddComplaintResponse addComplaintResponse) {
                        mRootView.showAddComplaint(addComplaintResponse);

                    }
                });

    }

    /**
     * 查找小区
     */
    public void queryResidentialByPhone(QueryResidentialByPhoneRequest queryResidentialByPhoneRequest) {
        // Looks up residentials for a phone and passes the response to showResidentialByPhone; the
        // indicator is opened and closed the same way as in addComplaint.
        mModel.requestResidentialByPhone(queryResidentialByPhoneRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryResidentialByPhoneResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryResidentialByPhoneResponse queryResidentialByPhoneResponse) {
                        mRootView.showResidentialByPhone(queryResidentialByPhoneResponse);
                    }
                });
    }

}
