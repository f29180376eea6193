/*
 * Presenter for the face photo step of an owner key application: it fetches an access token, runs
 * face detection on an image URL, uploads the photo and submits the application. Each request
 * loads on the IO scheduler, retries once and delivers a single result to one OwnerApplyView
 * callback, while errors skip onNext and go to errorHandler, which must be assigned before a
 * request starts. After a successful submission the view can call showSubmitSuccessDialog, whose
 * confirm button closes the four activities of the application flow.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.ui.activity.IdCardCertificationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.rtcchat.R;

import app.mvp.contract.OwnerApplyModel;
import app.mvp.contract.OwnerApplyView;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.SimpleDialog;
import app.util.RxUtils;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class UploadFacePhotoPresenter extends BasePresenter<OwnerApplyModel, OwnerApplyView> {

    /**
     * Null until assigned from outside and cleared in onDestroy; each request's
     * ErrorHandleSubscriber is built with it.
     */
    public RxErrorHandler errorHandler;
    public Application application;

    public UploadFacePhotoPresenter(OwnerApplyModel model, OwnerApplyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Fetches the token with no loading indicator, only logging; the token comes back through
     * showBaiduToken for the caller to pass into detectFace.
     */
    public void loadAccessToken(String clientId){
        // The later subscribeOn(mainThread) puts doOnSubscribe on the main thread while the first
        // subscribeOn(io) keeps the request on IO; retryWhen sits above doOnSubscribe, so its
        // single retry after two seconds does not run the subscribe step again.
        mModel.queryBaiduToken(clientId)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse response) {
                        mRootView.showBaiduToken(response);
                    }
                });
    }

    /**
     * Loads nothing: it only builds a SimpleDialog from the context and shows it with showAt(0,
     * 20).
     */
    public void loadPhotoRecords(Context context){
        SimpleDialog simpleDialog = new SimpleDialog(context);
        simpleDialog.showAt(0, 20);
    }

    /**
     * Asks only for the quality and face_type fields of an image referenced by URL; no maximum
     * face count is set on this request.
     */
    public final DetectFaceRequest buildDetectFaceRequest(String imageUrl){
        DetectFaceRequest detectFaceRequest = new DetectFaceRequest();
        detectFaceRequest.setImage(imageUrl);
        detectFaceRequest.setFaceField("quality,face_type");
        detectFaceRequest.setImageType("URL");
        return detectFaceRequest;
    }

    /**
     * url and accessToken go straight to the model, the loading text is shown until doFinally, and
     * the result goes to showFaceDetect.
     */
    public void detectFace(String url, String accessToken,String imageUrl){
        mModel.detectFace(url,accessToken,buildDetectFaceRequest(imageUrl))
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"识别中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"识别中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse response) {
                        mRootView.showFaceDetect(response);
                    }
                });
    }

    /**
     * Submits the application and passes the response to showOwnerApply; with the retry a failed
     * submission is sent at most once more.
     */
    public void submitOwnerApply(InsertOwnerApplyRequest request){
        mModel.insertOwnerApply(request)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true,"加载中...");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertOwnerApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(InsertOwnerApplyResponse response) {
                        mRootView.showOwnerApply(response);
                    }
                });
    }

    /**
     * Shows the submission message; either button dismisses the dialog, but only confirm also
     * finishes the application, ID card, plot selection and face photo activities through
     * AppManager, closing the whole flow at once.
     */
    public void showSubmitSuccessDialog(Context context){
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle, "提交成功，等待审核", false,
                new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (dialog != null) dialog.dismiss();
                        if (confirm) {
                            AppManager.getInstance().finishActivity(ApplyKeyNewActivityActivity.class);
                            AppManager.getInstance().finishActivity(IdCardCertificationActivity.class);
                            AppManager.getInstance().finishActivity(SelectPlotActivity.class);
                            AppManager.getInstance().finishActivity(UploadFacePhotoActivity.class);
                        }
                    }
                });
        dialog.setNegativeText("");
        dialog.show();
    }

    /**
     * Uploads one multipart file part, showing the upload text until doFinally clears it, and
     * passes the response to showHeadImgUpload.
     */
    public void uploadHeadImg(MultipartBody.Part file) {
        mModel.uploadHeadImg(file)
                .subscribeOn(Schedulers.io())
                //失败后重试一次
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true,"上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false,""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse response) {
                        mRootView.showHeadImgUpload(response);
                    }
                });
    }

}
