/*
 * Implements IdCardModel2 with two OwnerApi forwards, an access token fetch and adding an identity
 * card record, each returned as the service's Observable with no operators. Destroy is handed
 * straight to BaseModel.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.IdCardModel2;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class IdCardCertificationModel extends BaseModel implements IdCardModel2 {

    public Gson gson;
    public Application application;

    public IdCardCertificationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取身份证认证AccessTokenResponse
     * @param grantType
     * @return
     */
    @Override
    public Observable<BaiduAccessTokenResponse> fetchAccessToken(String grantType) {
        // The token comes from OwnerApi.fetchBaiduAccessToken, not from the FaceApi token call
        // that IdCardModel and the face models use; the grant type is passed through unchanged.
        return repositoryManager.obtainService(OwnerApi.class).fetchBaiduAccessToken(grantType);
    }

    @Override
    public void onDestroy() {
        // No extra cleanup happens here; only BaseModel's destroy runs.
        super.onDestroy();
    }

    /**
     * 添加业主认证
     * @param request
     * @return
     */
    @Override
    public Observable<AddIdentCardResponse> addIdentCard(AddIdentCardRequest request) {
        return repositoryManager.obtainService(OwnerApi.class).addIdentCard(request);
    }
}
