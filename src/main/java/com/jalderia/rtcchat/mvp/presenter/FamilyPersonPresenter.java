/*
 * Drives the family-member screen by sending model requests and handing each result to a matching
 * view callback. Every request method sends one model call on an I/O thread and shows or hides the
 * view's progress indicator on the main thread. Failures go to the shared errorHandler. detectFace
 * and matchFace take their token and URL path as arguments, and getBaiduAccessToken only passes
 * its response to the view, so the caller must feed the token back in. Small helpers build the
 * face request bodies, a tips popup anchored to a view, and a styled toast.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;

import app.mvp.contract.FamilyModel;
import app.mvp.contract.FamilyView;
import app.util.RxUtils;
import app.core.common.widget.toast.MessageToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class FamilyPersonPresenter extends BasePresenter<FamilyModel, FamilyView> {
    /**
     * Receives request failures through ErrorHandleSubscriber. It is public and is assigned from
     * outside; each subscriber takes the field's value when it is constructed, so it must be set
     * before a request method runs. onDestroy clears it.
     */
    public RxErrorHandler errorHandler;

    public FamilyPersonPresenter(FamilyModel model, FamilyView view){
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops referencing the handler once it
        // is destroyed.
        this.errorHandler = null;
    }

    /**
     * The order in the chain matters. The first subscribeOn runs the network call on an I/O
     * thread. retryWhen resubscribes only the upstream call, once, after a two-second delay. The
     * later subscribeOn(mainThread) makes doOnSubscribe run on the main thread, so showProgress
     * can touch views. Because the retry sits above doOnSubscribe, the indicator is shown once and
     * stays up across the retry. doFinally hides it on success, error or disposal.
     */
    public void queryRoomList(QueryComKeysListResquest queryComKeysListResquest) {
        mModel.requestComKeysList(queryComKeysListResquest).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<QueryRoomListByPhoneResponse>(errorHandler) {
            @Override
            public void onNext(QueryRoomListByPhoneResponse userKeyPageResponse) {
                // Runs on the main thread because of observeOn, so the view can update directly
                // from the response.
                mView.showRoomListByPhone(userKeyPageResponse);
            }
        });
    }



    /**
     * Builds the body for detectFace. The image is referenced by URL instead of sent as content,
     * and at most ten faces are analysed. The comma-separated field list asks for attributes such
     * as age, quality and mask in the response.
     */
    public final DetectFaceRequest buildDetectFaceRequest(String image){

        DetectFaceRequest detectFaceRequest = new DetectFaceRequest();

        detectFaceRequest.setImage(image);
        detectFaceRequest.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        detectFaceRequest.setImageType("URL");
        detectFaceRequest.setMaxFaceNum("10");

        return detectFaceRequest;
    }

    //人脸检测与质检
    public void detectFace(String baiduToken, String baiduUrlPath, String imageUrl) {
        // Uses the same thread, retry and progress layout as queryRoomList. The body is built from
        // imageUrl at call time, and the token and path go to the model unchanged.
        mModel.requestDetectFace(baiduToken, baiduUrlPath, buildDetectFaceRequest(imageUrl)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"识别中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"识别中...");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(errorHandler) {
            @Override
            public void onNext(DetectFaceResponse detectFaceResponse) {
                mView.showDetectFace(detectFaceResponse);
            }
        });
    }


    //人脸对比
    public void matchFace(String baiduToken, String baiduUrlPath, String imagePath1, String imagePath2) {
        // Sends both images as the two-element list from buildFaceMatchRequests, with image type
        // URL, so both paths must be image URLs rather than local files.
        mModel.requestFaceMatch(baiduToken, baiduUrlPath, buildFaceMatchRequests(imagePath1,imagePath2)).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"对比中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"对比中...");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(errorHandler) {
            @Override
            public void onNext(FaceMatchResponse faceMatchResponse) {
                mView.showFaceMatch(faceMatchResponse);
            }
        });
    }



    /**
     * Always returns exactly two requests with identical settings that differ only in the image.
     * Index 0 holds imagePath1 and index 1 holds imagePath2, so arguments (a, b) give the list [a,
     * b] and swapping the arguments swaps the order. Quality control is NORMAL on both.
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String imagePath1,String imagePath2){
        List<FaceMatchRequest> list = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            FaceMatchRequest faceMatchRequest = new FaceMatchRequest();

            faceMatchRequest.setFaceField("quality,face_type");
            faceMatchRequest.setImageType("URL");
            faceMatchRequest.setQuality_control("NORMAL");
            if(i == 0){
                faceMatchRequest.setImage(imagePath1);
            }else{
                faceMatchRequest.setImage(imagePath2);
            }
            list.add(faceMatchRequest);
        }
        return list;
    }

    //获取百度Token
    public void getBaiduAccessToken(String authorization){
        // Unlike the other requests, this one shows no progress indicator. The presenter does not
        // keep the returned token, so callers must pass it back into detectFace and matchFace
        // themselves.
        mModel.requestBaiduAccessToken(authorization).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(errorHandler) {
            @Override
            public void onNext(BaiduAccessTokenResponse baiduResponse) {
                mView.showBaiduAccessToken(baiduResponse);
            }
        });
    }

    //上传图片
    public void uploadHeadImg(MultipartBody.Part file){
        // The multipart part is built by the caller and handed to the model as it is. Progress
        // shows an uploading message and is hidden with an empty one.
        mModel.requestHeadImgUpload(file).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)
        ).doOnSubscribe((disposable) -> {

            mView.showProgress(true,"上传中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            mView.showProgress(false,"");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(errorHandler) {
            @Override
            public void onNext(HeadImgUploadResponse response) {
                mView.showHeadImgUpload(response);
            }
        });
    }

    //修改家庭成员
    public void updateFamily(UpdateFamilyRequest request){
        // Follows the same retry and threading layout. The response goes to showUpdateFamily
        // without any check here.
        mModel.requestUpdateFamily(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2)
        ).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"修改中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<UpdateFamilyResponse>(errorHandler) {
            @Override
            public void onNext(UpdateFamilyResponse response) {
                mView.showUpdateFamily(response);
            }
        });
    }

    //家庭授权
    public void insertFamily(InsertFamilyRequest request){
        // Same layout as updateFamily, with an authorising message while the request runs.
        mModel.requestInsertFamily(request).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2
        )).doOnSubscribe((disposable) -> {
            Log.v("=getAuthInfo=","=doOnSubscribe=");
            mView.showProgress(true,"授权中...");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.v("=doFinally=","=doFinally=");
            mView.showProgress(false,"");
        }).compose(RxUtils.bindToLifecycle(mView)).subscribe(new ErrorHandleSubscriber<InsertFamilyResponse>(errorHandler) {
            @Override
            public void onNext(InsertFamilyResponse response) {
                mView.showInsertFamily(response);
            }
        });
    }


    //Tips弹窗
    public PopupWindow showPopupWindow(View view){

        // Inflated with no parent, so the root's XML layout params are not applied. measure(0,0)
        // passes UNSPECIFIED specs, giving the content's natural size, which becomes the popup's
        // fixed width and height.
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_warm_prompt, null);
        contentView.measure(0,0);

        PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);

        ViewTreeObserver vto2 = contentView.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this); //解除监听
            }
        });

        // A background drawable is set so the popup can react to outside touches. Together with
        // setOutsideTouchable(true), a tap outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //点击空白是否消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Not focusable, so the window underneath keeps input focus. The interceptor returns
        // false, which leaves every touch to the popup's normal handling.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        //显示位置
        popupWindow.showAsDropDown(view);

        // Returned already shown below the anchor view, so the caller can keep it and dismiss it
        // later.
        return  popupWindow;
    }
    //Toast样式
    public void showMessageDialog(Context context,String message,int type){

        // The type value goes straight to MessageToast; this method adds no logic of its own.
        new MessageToast(context, message, type).show();

    }

}
