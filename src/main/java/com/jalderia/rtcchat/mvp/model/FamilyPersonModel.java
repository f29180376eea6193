/*
 * Implements FamilyModel as a set of one-line forwards: the room lookup, head image upload and
 * family add and update calls go to OwnerApi, while the token, face detection and face match calls
 * go to FaceApi. Each method fetches its service from the inherited repository manager and returns
 * its Observable unchanged, so nothing here chains the calls together. Any order, such as passing
 * a token from requestBaiduAccessToken into the detection or match call, must be kept by the
 * caller. No fields are held, and the pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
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

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.FamilyModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

import okhttp3.MultipartBody;

public class FamilyPersonModel extends BaseModel implements FamilyModel {
    public FamilyPersonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> requestComKeysList(QueryComKeysListResquest request) {
        // Although named for com keys, this calls OwnerApi.queryRoomListByPhone, the same endpoint
        // KeyAuthorizationModel and KeyFragmentModel use for their room lists.
        return repositoryManager.obtainService(OwnerApi.class).queryRoomListByPhone(request);
    }

    /**
     * Runs on every ON_PAUSE of an observed lifecycle; it releases nothing itself beyond the Timber.d
     * call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaiduAccessTokenResponse> requestBaiduAccessToken(String auth) {
        // This is the same FaceApi token call that FaceRecordingModel.fetchBaiduAccessToken makes,
        // and the auth value is forwarded as given.
        return repositoryManager.obtainService(FaceApi.class).getBaiduAccessToken(auth);
    }

    @Override
    public Observable<DetectFaceResponse> requestDetectFace(String accessToken, String contentType, DetectFaceRequest faceRequest) {
        return repositoryManager.obtainService(FaceApi.class).detectFace(accessToken, contentType, faceRequest);
    }

    @Override
    public Observable<FaceMatchResponse> requestFaceMatch(String accessToken, String contentType, List<FaceMatchRequest> faceRequestList) {
        // The match list goes out in one request; this method's name differs from the FaceApi
        // method matchFace it forwards to.
        return repositoryManager.obtainService(FaceApi.class).matchFace(accessToken, contentType, faceRequestList);
    }

    @Override
    public Observable<HeadImgUploadResponse> requestHeadImgUpload(MultipartBody.Part file) {
        // The multipart part is built by the caller and forwarded as is to the OwnerApi upload.
        return repositoryManager.obtainService(OwnerApi.class).uploadHeadImg(file);
    }

    @Override
    public Observable<UpdateFamilyResponse> requestUpdateFamily(UpdateFamilyRequest request) {
        // Updates go to updateFamily, while requestInsertFamily below calls addFamily; the two
        // take different request and response types.
        return repositoryManager.obtainService(OwnerApi.class).updateFamily(request);
    }

    @Override
    public Observable<InsertFamilyResponse> requestInsertFamily(InsertFamilyRequest request) {
        // New family members go through OwnerApi.addFamily, whose name differs from this method's.
        return repositoryManager.obtainService(OwnerApi.class).addFamily(request);
    }
}
