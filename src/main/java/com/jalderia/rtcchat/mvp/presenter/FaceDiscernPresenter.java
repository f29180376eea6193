/*
 * Drives the face-capture step of an owner key application: it supplies the step titles, fetches
 * an access token, sends a face-detection request for an image URL, uploads a head image, submits
 * the application and shows the success dialog. Each network method follows the same chain: the
 * model call runs on an io thread, is retried once after a delay, shows the view's loading state
 * on subscribe, hides it in doFinally and passes the single result to one matching show method on
 * the view. The methods share only the model, the view and mErrorHandler. The caller decides the
 * order between them, such as token before detection, and passes each result back in.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.mvp.contract.OwnerFaceView;
import app.mvp.contract.TenantApplyModel;
import app.ui.dialog.MessageDialog;
import app.util.RxUtils;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class FaceDiscernPresenter extends BasePresenter<TenantApplyModel,OwnerFaceView> {
    /**
     * Receives every request error through ErrorHandleSubscriber; it is public and the constructor
     * does not set it, so it has to be assigned from outside before any request method is called,
     * and onDestroy clears it.
     */
    public RxErrorHandler mErrorHandler;

    public FaceDiscernPresenter(TenantApplyModel model, OwnerFaceView rootView) {
        super(model, rootView);
    }

    /**
     * 显示步骤title
     */
  public void showStepTitles(){
      // Three titles in fixed order: ID card upload, residence info, face capture; the view gets
      // them in one call, so list index order is the step order.
      ArrayList<String> titles = new ArrayList<>();
      titles.add("上传身份证");
      titles.add("填写居住信息");
      titles.add("人脸采集");
      mRootView.showStringList(titles);
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter drops the handler reference together
        // with the view.
        this.mErrorHandler = null;
    }

    /**
     * 请求access token
     */
    public void fetchAccessToken(String urlPath) {
        // The first subscribeOn puts the model call on an io thread; the later
        // subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading runs on
        // the UI thread. Because retryWhen sits upstream of doOnSubscribe, the single retry after
        // a 2-second delay resubscribes the model call without showing the loading state a second
        // time.
        mModel.queryBaiduToken(urlPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        // doFinally runs after success, error or disposal, so the loading state is
                        // cleared on every exit path.
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse data) {
                        mRootView.showBaiduAccessToken(data);
                    }
                });
    }


    /**
     * build 人脸检测请求参数
     * @param image 照片url
     */
    public final DetectFaceRequest buildDetectRequest(String image){
        // Asks only for the quality and face_type fields as one comma-separated string; the image
        // is sent as a URL string, matching the URL image type set below.
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(image);
        request.setFaceField("quality,face_type");
        request.setImageType("URL");
       return request;
    }

    /**
     * 人脸检测
     */
    public void detectFace(Context context, String url, String access_token, String urlImage){
        // Builds its request through buildDetectRequest, so only quality and face_type are
        // requested; the access token is not stored here and must be passed in by the caller.
        mModel.detectFace(url, access_token, buildDetectRequest(urlImage))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "识别中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "识别中...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse data) {
                        mRootView.showDetectFace(data);
                    }
                });
    }

    /**
     * 提交申请参数
     */
    public void submitOwnerApply(InsertOwnerApplyRequest request){
        // Sends the filled request unchanged with the same thread, retry and loading chain as
        // fetchAccessToken; failures go to mErrorHandler instead of onNext.
        mModel.insertOwnerApply(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "加载中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InsertOwnerApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(InsertOwnerApplyResponse data) {
                        mRootView.showInsertOwnerApply(data);
                    }
                });
    }

    /**
     * 显示提交成功弹框
     */
    public void showSubmitSuccessDialog(Context context){
        MessageDialog dialog = new MessageDialog(context, R.style.MyDialog,
                "提交成功，等待审核", false, new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dia, boolean tag) {
                // The dialog is dismissed whatever the result, and the null check covers a
                // listener call that arrives without a dialog instance.
                if (dia != null){
                    dia.dismiss();
                }
                // Only a positive result closes the application screens:
                // ApplyKeyInfoFillInActivity goes to killActivity and ApplyKeyActivity to
                // removeActivity on the shared AppManager.
                if (tag) {
                    AppManager.getInstance().killActivity(ApplyKeyInfoFillInActivity.class);
                    AppManager.getInstance().removeActivity(ApplyKeyActivity.class);
                }
            }
        });
        dialog.setTitle("");
        dialog.show();
    }


    /**
     * 上传图片
     */
    public void uploadHeadImg(MultipartBody.Part part){
        // Same chain as the other requests, written with lambdas; the upload text shows while the
        // request runs and doFinally clears it with an empty message.
        mModel.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading(true, "上传中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.showLoading(false, ""))
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse data) {
                        mRootView.showHeadImgUpload(data);
                    }
                });
    }
}
