/*
 * Drives a face and owner screen through a set of network requests. The requests detect faces,
 * compare two faces, fetch an access token, upload a head image, look up a face image URL, query
 * one owner and submit collected face images. Each request method has the model return an
 * observable and runs the same pipeline. The call runs on IO, a loader shows and hides on the main
 * thread, one retry happens after a delay, and the result goes to a matching show method on the
 * view. Errors go to the shared rxErrorHandler. The two build methods turn plain image strings
 * into the request bodies the model expects. The dialog helpers only create and show dialogs.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;

import app.listener.ToggleListener;
import app.mvp.contract.FaceOwnerModel;
import app.mvp.contract.FaceOwnerView;
import app.ui.dialog.SwitchConfirmDialog;
import app.util.RxUtils;
import app.ui.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

public class RoomPersonInfoPresenter extends BasePresenter<FaceOwnerModel, FaceOwnerView> {

    /**
     * Read when each request subscribes, so it must be set before any request method runs. Setting
     * it to null in onDestroy affects only requests made after that point.
     */
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public RoomPersonInfoPresenter(FaceOwnerModel model, FaceOwnerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    public void detectFace(String contentType, String token, String image) {
        // The content type and token pass through unchanged; only the image is wrapped by
        // buildDetectFaceRequest. doOnSubscribe sits below retryWhen, so a retry does not show the
        // loader a second time. The second subscribeOn makes that callback run on the main thread.
        mModel.requestDetectFace(contentType, token, buildDetectFaceRequest(image))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "识别中...");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    // Runs on success, error or disposal, so the "识别中..." loader never stays on
                    // screen after the request ends.
                    mRootView.showLoading(false, "识别中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<DetectFaceResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(DetectFaceResponse result) {
                        mRootView.showDetectFace(result);
                    }
                });
    }

    /**
     * The image string is sent as a URL, never as raw data, since the image type is fixed. The
     * requested attributes and the face limit are fixed too, and the limit is passed as the string
     * "10", not a number.
     */
    public final DetectFaceRequest buildDetectFaceRequest(String image) {
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(image);
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race," +
                "quality,emotion,mask");
        request.setImageType("URL");
        request.setMaxFaceNum("10");
        return request;
    }

    public void matchFaces(String contentType, String token, String image1, String imag2) {
        // Same pipeline as detectFace. The body here is the two-element list from
        // buildFaceMatchRequests, and the result goes to showFaceMatch.
        mModel.requestFaceMatch(contentType, token, buildFaceMatchRequests(image1, imag2))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "对比中...");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "对比中...");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse result) {
                        mRootView.showFaceMatch(result);
                    }
                });
    }

    /**
     * Always returns exactly two requests, in argument order, with identical settings apart from
     * the image. For example, ("a.jpg", "b.jpg") gives [image "a.jpg", image "b.jpg"]. Swapping
     * the arguments swaps the list order, and a null image is copied into its request unchanged.
     */
    public final List<FaceMatchRequest> buildFaceMatchRequests(String image1, String image2) {
        List<FaceMatchRequest> requests = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            request.setQuality_control("NORMAL");
            if (i == 0) {
                request.setImage(image1);
            } else {
                request.setImage(image2);
            }
            requests.add(request);
        }
        return requests;
    }


    public void fetchAccessToken(String apiKey) {
        // Only the key is sent. The token comes back through showBaiduAccessToken, and this
        // presenter does not store it, so the caller must pass it to detectFace or matchFaces
        // itself.
        mModel.requestBaiduAccessToken(apiKey)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=","=doOnSubscribe=");
                    mRootView.showLoading(true,"");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=","=doFinally=");
                    mRootView.showLoading(false,"");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<BaiduAccessTokenResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaiduAccessTokenResponse result) {
                        mRootView.showBaiduAccessToken(result);
                    }
                });
    }

    public void uploadHeadImg(MultipartBody.Part part) {
        // The loader shows "上传中..." on subscribe but is hidden with an empty message. The part is
        // handed to the model as given.
        mModel.uploadHeadImg(part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    mRootView.showLoading(true, "上传中...");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<HeadImgUploadResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(HeadImgUploadResponse result) {
                        mRootView.showHeadImgUpload(result);
                    }
                });
    }

    public void getFaceImgUrl(GetFaceImgUrlResquest resquest) {
        // Same pipeline. The response goes to showFaceImgUrl, and the loader shows "加载中...".
        mModel.requestFaceImgUrl(resquest)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, "加载中...");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, "");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<GetFaceImgUrlResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(GetFaceImgUrlResponse result) {
                        mRootView.showFaceImgUrl(result);
                    }
                });
    }

    public void queryOneOwner(QueryOneOwnerRequest request) {
        // Unlike the other requests, this one shows no loader: the subscribe and finally hooks
        // only log. It still retries once and still reports errors through rxErrorHandler.
        mModel.requestOneOwner(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<QueryOneOwnerResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(QueryOneOwnerResponse result) {
                        mRootView.showOneOwner(result);
                    }
                });
    }

    /**
     * Each RecordOssUrl is copied, in order, into an Images entry holding only its picName and
     * picUrl. An empty list still sends a request with an empty image list, while a null imgList
     * throws at size() before any request is made. The caller's msg is used as the loader text for
     * both the show and the hide call.
     */
    public void collectPersonFace(Context context, String phone, List<RecordOssUrl> imgList, String msg) {
        CollectionPersonFaceRequest request = new CollectionPersonFaceRequest();
        request.setPhone(phone);
        List<CollectionPersonFaceRequest.Images> images = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            RecordOssUrl recordOssUrl = imgList.get(i);
            CollectionPersonFaceRequest.Images image = new CollectionPersonFaceRequest.Images();
            image.setPicName(recordOssUrl.getPicName());
            image.setPicUrl(recordOssUrl.getPicUrl());
            images.add(image);
        }
        request.setImages(images);
        // The request is built completely before the model is called, so later changes to imgList
        // do not affect what is sent.
        mModel.requestCollectionPersonFace(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((disposable -> {
                    Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    mRootView.showLoading(true, msg);
                })).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.v("=doFinally=", "=doFinally=");
                    mRootView.showLoading(false, msg);
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                //使用 Rx 生命周期来管理请求周期
                .subscribe(new ErrorHandleSubscriber<CollectionPersonFaceResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(CollectionPersonFaceResponse result) {
                        mRootView.showCollectionPersonFace(result);
                    }
                });
    }

    public void showPickerDialog(Context context, ToggleListener listener) {
        SwitchConfirmDialog dialog = new SwitchConfirmDialog(context);
        // The listener is attached after the dialog is shown at the fixed offsets. No reference to
        // the dialog is kept here.
        dialog.showAtPosition(0, 20);
        dialog.setHandler(listener);
    }

    public void showMessageDialog(Context context, String message, int type) {
        // The message and type are passed straight to a new MessageDialog, and the dialog is shown
        // at once.
        new MessageDialog(context, message, type).show();
    }
}
