/*
 * Backs the complaint detail and reply screen: it loads a complaint by id, posts a reply message,
 * updates the complaint's status and opens an image picker for attachments. Each of the three
 * requests goes through ComplaintApi with the same chain. Network work runs on io with one retry
 * after a delay, and the same loading text is shown in doOnSubscribe and hidden in doFinally on
 * the main thread. Errors are handed to rxErrorHandler, and the response is passed to the matching
 * ComplaintView3 callback.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.entity.UserViewInfo;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;

import app.mvp.contract.ComplaintApi;
import app.mvp.contract.ComplaintView3;
import app.util.RxUtils;
import app.lib.common.widget.image.picker.ImagePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ComplaintOpinionReplyPresenter extends BasePresenter<ComplaintApi, ComplaintView3> {
    /**
     * Read when each request subscribes, to build its ErrorHandleSubscriber; onDestroy sets it to
     * null.
     */
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public ComplaintOpinionReplyPresenter(ComplaintApi model, ComplaintView3 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding the handler.
        this.rxErrorHandler = null;
    }

    //    ** 意见/投诉详情  */
    public void queryComplaintById(QueryComplaintByIdRequest queryComplaintByIdRequest) {
        // Fetches one complaint's detail and forwards it to showQueryComplaintById. The indicator
        // closes on success, on error after the retry, or on disposal.
        mModel.queryComplaintById(queryComplaintByIdRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");

                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QueryComplaintByIdResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(QueryComplaintByIdResponse queryComplaintByIdResponse) {
                        mRootView.showQueryComplaintById(queryComplaintByIdResponse);

                    }
                });

    }

    //    ** 意见/投诉详情消息  */
    public void addComplaintMessage(AddComplaintMessageRequest addComplaintMessageRequest) {
        // Posts a reply message, and only that post's own response reaches
        // showAddComplaintMessage; this method does not reload the complaint detail.
        mModel.addComplaintMessage(addComplaintMessageRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AddComplaintMessageResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(AddComplaintMessageResponse addComplaintMessageResponse) {
                        mRootView.showAddComplaintMessage(addComplaintMessageResponse);

                    }
                });

    }
    //** 完结编辑 */
    public void updateComplaintStatus(UpdateComplaintStatusRequest updateComplaintStatusRequest) {
        // Sends the status change and forwards its response to showUpdateComplaintStatus, using
        // the same loading text as the other two requests.
        mModel.updateComplaintStatus(updateComplaintStatusRequest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateComplaintStatusResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(UpdateComplaintStatusResponse updateComplaintStatusResponse) {
                        mRootView.showUpdateComplaintStatus(updateComplaintStatusResponse);

                    }
                });

    }


    /**
     * 照片选择器
     */
    public void showImagePicker(Context mContext, int mMaxSize, ArrayList<UserViewInfo> mSelectedAttachmentList) {
        // The context is cast to Activity, so passing an application or service context throws
        // ClassCastException before the picker is built.
        ImagePicker mImagePicker = ImagePicker.with(((Activity) mContext));
        // The current attachment list, the size limit, multi-select mode and the numbered style
        // are all applied before start(), which is called last.
        mImagePicker.setImages(mSelectedAttachmentList);
        mImagePicker.setMaxSize(mMaxSize);
        mImagePicker.setMultiMode(true);


        mImagePicker.setStyle(ImagePicker.Style.Number);
        mImagePicker.start();
    }


}
