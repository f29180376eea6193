/*
 * Model for FaceDiscernContract with four OwnerApi calls: fetching an access token, detecting a
 * face, inserting an owner application and uploading an image as a multipart part. The class holds
 * no state, so any token passed to detectFace must be supplied by the caller, and the order of the
 * calls is set by the caller. Each method returns the service's Observable unchanged, and the
 * pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.FaceDiscernContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import logging.util.Logger2;

import okhttp3.MultipartBody;

public class FaceDiscernModel extends BaseModel implements FaceDiscernContract.Model{

    public FaceDiscernModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduToken(String requestBody) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).fetchBaiduAccessToken(requestBody);
    }

    @Override
    public Observable<DetectFaceResponse> detectFace(String access_token, String face_detectFaceLive, DetectFaceRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).detectFace(access_token,face_detectFaceLive,requestBean);
    }

    @Override
    public Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).insertOwnerApply(requestBean);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(part);
    }
}
