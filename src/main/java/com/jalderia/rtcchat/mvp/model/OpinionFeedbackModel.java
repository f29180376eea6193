/*
 * Uploads an image for the feedback form by handing a multipart part to the owner service's
 * head-image upload endpoint and returning its Observable.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.HeadImgModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class OpinionFeedbackModel extends BaseModel implements HeadImgModel {
    public Gson gson;
    public Application application;

    public OpinionFeedbackModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImg(MultipartBody.Part file) {
        // The caller builds the MultipartBody.Part, including its form field name and content
        // type, and it is sent as given.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).uploadHeadImg(file);
    }

    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }
}
