/*
 * Implements FaceModel by handing each face-related call to a remote service interface: the token
 * fetch, face detection, face matching, face image URL lookup and person face collection go to
 * FaceApi, while the head image upload goes to OwnerApi. Every method obtains its service from the
 * repository manager inherited from BaseModel and returns that service's Observable with no
 * operators added, so subscription, threading and error handling belong to the caller. The class
 * declares no fields of its own, and its only lifecycle hook writes a log line.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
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

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.FaceModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

import okhttp3.MultipartBody;

public class FaceRecordingModel extends BaseModel implements FaceModel {
    /**
     * The manager is passed up to BaseModel, which exposes it as the repositoryManager field that
     * every method here reads.
     */
    public FaceRecordingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取百度AccessToken
     *
     * @param auth
     * @return
     */
    @Override
    public Observable<BaiduAccessTokenResponse> fetchBaiduAccessToken(String auth) {
        // The auth string is forwarded untouched, and the result is whatever token response
        // FaceApi emits.
        return repositoryManager.obtainService(FaceApi.class).getBaiduAccessToken(auth);
    }

    /**
     * 请求人脸检测
     *
     * @param accessToken
     * @param contentType
     * @param faceRequest
     * @return
     */
    @Override
    public Observable<DetectFaceResponse> requestDetectFace(String accessToken, String contentType, DetectFaceRequest faceRequest) {
        return repositoryManager.obtainService(FaceApi.class).detectFace(accessToken, contentType, faceRequest);
    }

    @Override
    public Observable<FaceMatchResponse> matchFace(String accessToken, String contentType, List<FaceMatchRequest> faceRequestList) {
        // The whole request list goes out in one call, so the caller builds every face entry
        // beforehand; an empty or null list is not checked here.
        return repositoryManager.obtainService(FaceApi.class).matchFace(accessToken, contentType, faceRequestList);
    }

    /**
     * 上传头像
     *
     * @return
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        // Unlike the other calls in this class, this one uses OwnerApi; the multipart part must
        // already be fully built by the caller, since it is forwarded as is.
        return repositoryManager.obtainService(OwnerApi.class).uploadHeadImg(file);
    }

    @Override
    public Observable<GetFaceImgUrlResponse> fetchFaceImgUrl(GetFaceImgUrlResquest resquest) {
        // The parameter spelled resquest is forwarded unchanged to FaceApi.getFaceImgUrl.
        return repositoryManager.obtainService(FaceApi.class).getFaceImgUrl(resquest);
    }

    @Override
    public Observable<CollectionPersonFaceResponse> collectPersonFace(CollectionPersonFaceRequest resquest) {
        return repositoryManager.obtainService(FaceApi.class).collectionPersonFace(resquest);
    }

    /**
     * Runs on every ON_PAUSE of the lifecycle this model is registered with, not only on destroy;
     * it makes only the Timber.d call shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
