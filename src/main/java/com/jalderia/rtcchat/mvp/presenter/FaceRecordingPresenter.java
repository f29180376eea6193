/*
 * Handles face enrollment against a face service and the app's backend: it fetches an access
 * token, runs face detection and a two-image face comparison on image URLs, uploads a head image,
 * resolves face image URLs and submits a person's collected face images. Every network method uses
 * the same chain: the model call runs on an io thread with one delayed retry, a loading state is
 * shown on subscribe where the method sets one and cleared in doFinally, and the result is handed
 * to one matching show method on FaceRecognitionView. The token and image URLs are not kept here;
 * the caller gets them from the view callbacks and passes them into later calls.
 */
package com.jalderia.rtcchat.mvp.presenter;

import android.content.Context;
import android.util.Log;

import app.mvp.contract.FaceModel;
import app.mvp.contract.FaceRecognitionView;
import app.util.RxUtils;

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
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;

import app.main.common.widget.popup.MessagePopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

/**
 * 人脸录入presenter
 */
public class FaceRecordingPresenter extends BasePresenter<FaceModel, FaceRecognitionView> {
    /**
     * Receives every request error through ErrorHandleSubscriber; it is public and the constructor
     * does not set it, so it has to be assigned from outside before any request method runs, and
     * onDestroy clears it.
     */
    public RxErrorHandler mErrorHandler;

    public FaceRecordingPresenter(FaceModel model, FaceRecognitionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the handler reference is dropped together with the
        // view.
        this.mErrorHandler = null;
    }

    /**
     * 人脸检测
     */
    public void detectFace(String url, String access_token, String urlImage) {
        // Threads: the model call runs on io, while the second subscribeOn puts only the
        // doOnSubscribe callback on the main thread so showLoading can touch the UI. retryWhen is
        // upstream of doOnSubscribe, so a retry does not show the loading state a second time.
        mModel.requestDetectFace(url, access_token, buildDetectRequest(urlImage))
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
                        // doFinally also runs on error or disposal, so the indicator is hidden on
                        // every exit path.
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
     * build 人脸检测请求参数
     *
     * @param image 照片url
     */
    public final DetectFaceRequest buildDetectRequest(String image) {
        DetectFaceRequest request = new DetectFaceRequest();
        request.setImage(image);
        // Requests a wide set of attributes, such as age, expression, glasses and mask, as one
        // comma-separated string, unlike the quality and face_type pair used for matching.
        request.setFaceField("age,beauty,expression,faceshape,gender,glasses,race,quality,emotion,mask");
        request.setImageType("URL");
        // The face limit is passed as the string "10", allowing up to ten faces per image.
        request.setMaxFaceNum("10");
        return request;
    }

    /**
     * 人脸对比
     */
    public void matchFaces(String url, String access_token, String firstUrlImage, String secondUrlImage) {
        // Compares the two image URLs by sending them as the two-entry list built by
        // buildMatchRequests; the match result goes to showFaceMatch.
        mModel.matchFace(url, access_token, buildMatchRequests(firstUrlImage, secondUrlImage))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        mRootView.showLoading(true, "对比中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, "对比中...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FaceMatchResponse>(mErrorHandler) {
                    @Override
                    public void onNext(FaceMatchResponse data) {
                        mRootView.showFaceMatch(data);
                    }
                });
    }

    /**
     * Build 人脸对比数据
     */
    public final List<FaceMatchRequest> buildMatchRequests(String firstUrlImage, String secondUrlImage) {
        List<FaceMatchRequest> requests = new ArrayList<>();
        // Always exactly two entries with identical settings, differing only in image. Example:
        // (a, b) gives [image a, image b], so index 0 holds the first URL and index 1 the second;
        // neither URL is checked for null or empty.
        for (int i = 0; i < 2; i++) {
            FaceMatchRequest request = new FaceMatchRequest();
            request.setFaceField("quality,face_type");
            request.setImageType("URL");
            request.setQuality_control("NORMAL");
            if (i == 0) {
                request.setImage(firstUrlImage);
            } else {
                request.setImage(secondUrlImage);
            }
            requests.add(request);
        }
        return requests;
    }

    /**
     * 获取Access token
     */
    public void fetchAccessToken(String urlPath) {
        // Unlike the other requests this one shows no loading state; doOnSubscribe and doFinally
        // only log, so the view gets no progress signal while the token is fetched.
        mModel.fetchBaiduAccessToken(urlPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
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
     * 上传图片
     */
    public void uploadHeadImg(MultipartBody.Part part) {
        // Same chain as the other requests in lambda form; the upload text shows while the request
        // runs and doFinally hides it with an empty message.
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


    /**
     * 获取图片url
     */
    public void fetchFaceImgUrl(GetFaceImgUrlResquest request) {
        // The request object is passed through unchanged, and the view receives the response in
        // showFaceImgUrl.
        mModel.fetchFaceImgUrl(request)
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
                        mRootView.showLoading(false, "");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetFaceImgUrlResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetFaceImgUrlResponse data) {
                        mRootView.showFaceImgUrl(data);
                    }
                });
    }

    /**
     * 录入人脸
     */
    public void collectPersonFaces(String phone, ArrayList<RecordOssUrl> urls, String loadingMsg) {
        // Copies each RecordOssUrl's picture name and URL into a new Images entry, keeping list
        // order; an empty list still sends a request with no images, and a null list throws at
        // urls.size() before any network call.
        CollectionPersonFaceRequest request = new CollectionPersonFaceRequest();
        request.setPhone(phone);

        List<CollectionPersonFaceRequest.Images> images = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            RecordOssUrl url = urls.get(i);
            CollectionPersonFaceRequest.Images img = new CollectionPersonFaceRequest.Images();
            img.setPicName(url.getPicName());
            img.setPicUrl(url.getPicUrl());
            images.add(img);
        }

        request.setImages(images);
        mModel.collectPersonFace(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        Log.v("=getAuthInfo=", "=doOnSubscribe=");
                        // The caller's loadingMsg is used both to show and to hide the indicator,
                        // so the same text is passed for the whole request.
                        mRootView.showLoading(true, loadingMsg);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.v("=doFinally=", "=doFinally=");
                        mRootView.showLoading(false, loadingMsg);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CollectionPersonFaceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CollectionPersonFaceResponse data) {
                        mRootView.showCollectionPersonFace(data);
                    }
                });
    }

    /**
     * Shows a MessagePopup with the given text and queue type directly, without going through the
     * view.
     */
    public void showMessage(Context context, String msg, int queueType) {
        new MessagePopup(context, msg, queueType).show();
    }
}
