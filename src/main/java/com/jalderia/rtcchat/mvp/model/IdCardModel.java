/*
 * Implements IdCardUploadModel with three forwards: the access token through FaceApi, and the
 * identity card input and head image upload through OwnerApi. Each returns the service Observable
 * untouched, so the caller subscribes, picks threads and deals with failures. The model has no
 * fields, and its pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.IdCardUploadModel;
import app.network.api.FaceApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import timber.log.Timber;

import okhttp3.MultipartBody;

public class IdCardModel extends BaseModel implements IdCardUploadModel {
    public IdCardModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaiduAccessTokenResponse> fetchAccessToken(String grantType) {
        // The grantType value is sent as the single argument of FaceApi.getBaiduAccessToken, the
        // same call the face models pass an auth string to.
        return repositoryManager.obtainService(FaceApi.class).getBaiduAccessToken(grantType);
    }

    @Override
    public Observable<IdCardInputResponse> inputIdCard(IdCardInputRequest request) {
        return repositoryManager.obtainService(OwnerApi.class).inputIdCard(request);
    }

    @Override
    public Observable<HeadImgUploadResponse> uploadHeadImage(MultipartBody.Part file) {
        // This is the same OwnerApi upload the face and family models call, and the part is
        // forwarded exactly as the caller built it.
        return repositoryManager.obtainService(OwnerApi.class).uploadHeadImg(file);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
