/*
 * Wraps the owner-apply endpoints: fetching an access token, detecting a face in a photo,
 * uploading the photo and submitting the apply. Each method returns the Retrofit Observable from
 * the inherited RepositoryManager unchanged. Every call here goes through OwnerApi, including
 * token and face detection, which TenantAuthorizationModel sends to FaceApi.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.google.gson.Gson;

import app.mvp.contract.OwnerApplyModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class UploadFacePhotoModel extends BaseModel implements OwnerApplyModel {

    public Gson gson;
    public Application application;

    public UploadFacePhotoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls OwnerApi.fetchBaiduAccessToken with the given key and returns the same response type
     * that the face API yields elsewhere.
     */
    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduToken(String apiKey) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).fetchBaiduAccessToken(apiKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same parameters as the face-API variant, so the caller still supplies the url and token on
     * each call.
     */
    @Override
    public Observable<DetectFaceResponse> detectFace(String url, String accessToken, DetectFaceRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).detectFace(url, accessToken, request);
    }

    @Override
    public Observable<InsertOwnerApplyResponse> insertOwnerApply(InsertOwnerApplyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).insertOwnerApply(request);
    }


    /**
     * The caller builds the multipart part, so its name and media type are fixed there.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(file);
    }
}
