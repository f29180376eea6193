/*
 * Gathers the network calls for checking and registering a household member's face. These cover an
 * access token, face detection and matching, head image upload, face image lookup, face
 * collection, and loading one owner's record. The face calls go to FaceApi, while the head image
 * upload and the owner lookup go to OwnerApi, each obtained from the RepositoryManager on every
 * call. The class holds no token, so the caller supplies whatever access token the detect and
 * match calls need on each call.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.FaceOwnerModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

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
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class RoomPersonInfoModel extends BaseModel implements FaceOwnerModel {
    public Gson gson;
    public Application application;

    public RoomPersonInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaiduAccessTokenResponse> requestBaiduAccessToken(String type) {
        // The type string is passed straight to the service, and its accepted values are not
        // checked here.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(type);
    }

    @Override
    public Observable<DetectFaceResponse> requestDetectFace(String access_token, String imageType, DetectFaceRequest request) {
        // The access_token and imageType go to the service alongside the request body. Neither is
        // cached, so every detection call needs a token from the caller.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(access_token, imageType, request);
    }

    @Override
    public Observable<FaceMatchResponse> requestFaceMatch(String access_token, String userGroups, List<FaceMatchRequest> requests) {
        // The whole list of match requests goes out in one call together with userGroups. An empty
        // list is forwarded as is.
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(access_token, userGroups, requests);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part imgData) {
        // imgData must already be a built multipart part; this method neither reads nor alters the
        // image.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(imgData);
    }

    @Override
    public Observable<GetFaceImgUrlResponse> requestFaceImgUrl(GetFaceImgUrlResquest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getFaceImgUrl(request);
    }

    @Override
    public Observable<CollectionPersonFaceResponse> requestCollectionPersonFace(CollectionPersonFaceRequest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).collectionPersonFace(request);
    }

    @Override
    public Observable<QueryOneOwnerResponse> requestOneOwner(QueryOneOwnerRequest request) {
        // Unlike the face calls, the owner lookup goes through OwnerApi.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOneOwner(request);
    }
}
