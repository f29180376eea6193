/*
 * Model for ComplaintOpinionContract with three independent OwnerApi calls: uploading an image as
 * a multipart part, adding a complaint and looking up residentials by phone. The class keeps no
 * state, so any link between calls, such as using an uploaded image in a complaint, must be
 * carried by the caller through the request objects.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ComplaintOpinionContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class ComplaintOpinionModel extends BaseModel implements ComplaintOpinionContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ComplaintOpinionModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(part);
    }

    @Override
    public Observable<AddComplaintResponse> requestAddComplaint(AddComplaintRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).addComplaint(requestBean);
    }

    @Override
    public Observable<QueryResidentialByPhoneResponse> requestResidentialByPhone(QueryResidentialByPhoneRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialByPhone(requestBean);
    }
}
