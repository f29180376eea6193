/*
 * Uploads one multipart image through HeadImgModel and passes the server response to HeadImgView,
 * showing a loading state with an uploading message for the length of the request.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;

import com.jess.arms.integration.AppManager;
import app.util.RxUtils;
import app.mvp.contract.HeadImgModel;
import app.mvp.contract.HeadImgView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class OpinionFeedbackPresenter extends BasePresenter<HeadImgModel, HeadImgView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;//当前 App 引用
    @Inject
    public AppManager activityManager;//全局管理类,管理所有 Activity

    @Inject
    public OpinionFeedbackPresenter(HeadImgModel model, HeadImgView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown; an upload begun later would hand its subscriber a null
        // handler.
        this.errorHandler = null;
    }

    public void uploadHeadImage(MultipartBody.Part file) {
        // The io scheduler runs the upload and retries it once after two seconds; the second
        // subscribeOn makes the loading call in doOnSubscribe run on the main thread, and because
        // it sits below retryWhen the message appears once even when a retry happens.
        mModel.uploadHeadImg(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.setLoadingState(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.setLoadingState(false,""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {

                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        // Only success arrives here; failures go to errorHandler, and the view
                        // sees nothing of them beyond the loading reset in doFinally.
                        mRootView.showHeadImgUpload(response);
                    }
                });
    }
}
