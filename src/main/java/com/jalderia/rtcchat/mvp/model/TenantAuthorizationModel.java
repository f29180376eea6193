/*
 * Wraps the owner and face HTTP endpoints used for tenant authorization as Observables for a
 * presenter. Every method asks the RepositoryManager inherited from BaseModel for a Retrofit
 * service and returns that call's Observable untouched, with no caching, mapping or threading, so
 * scheduling and errors fall to the subscriber. Room, device, photo upload, tenant insertion and
 * family updates go through OwnerApi. The access token, face detection and face matching go
 * through FaceApi.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceRequest;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.FaceMatchRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;
import com.google.gson.Gson;

import app.mvp.contract.FaceDeviceModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public class TenantAuthorizationModel extends BaseModel implements FaceDeviceModel {

    public Gson gson;
    public Application application;

    public TenantAuthorizationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the request object to OwnerApi as is; the owner id and phone number it carries are
     * the only filter.
     */
    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesByOwner(DevicesListByOwnerIdResquest devicesListByOwnerIdResquest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class)
                .queryDevicesByOwnerId(devicesListByOwnerIdResquest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomKeys(QueryComKeysListResquest queryComKeysListResquest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(queryComKeysListResquest);
    }

    /**
     * Hands the key straight to FaceApi. The token comes back nested in the response's data
     * object, whose string defaults to empty when its JSON key is missing.
     */
    @Override
    public Observable<BaiduAccessTokenResponse> queryBaiduAccessToken(String apiKey) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).getBaiduAccessToken(apiKey);
    }

    /**
     * The caller supplies the endpoint url and the token on every call, since this model stores
     * neither between calls.
     */
    @Override
    public Observable<DetectFaceResponse> detectFace(String url, String accessToken, DetectFaceRequest request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).detectFace(url, accessToken, request);
    }

    /**
     * Sends the whole list of FaceMatchRequest items in one call and gets back one
     * FaceMatchResponse for the batch.
     */
    @Override
    public Observable<FaceMatchResponse> matchFace(String url, String accessToken, List<FaceMatchRequest> request) {
        return mRepositoryManager.obtainRetrofitService(FaceApi.class).matchFace(url, accessToken, request);
    }

    /**
     * The caller builds the multipart part, so the form name and media type are chosen there, not
     * here.
     */
    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(file);
    }

    /**
     * The contract method is insertTenant, but it is routed to OwnerApi.addTenant.
     */
    @Override
    public Observable<InsertTenantResponse> insertTenant(InsertTenantRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).addTenant(request);
    }

    /**
     * Forwards the family update unchanged; no fields are checked or filled in here.
     */
    @Override
    public Observable<UpdateFamilyResponse> updateFamily(UpdateFamilyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateFamily(request);
    }
}
