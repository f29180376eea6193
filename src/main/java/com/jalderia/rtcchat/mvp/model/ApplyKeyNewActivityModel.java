/*
 * Model for ApplyKeyNewActivityContract that exposes three separate OwnerApi calls: room
 * application, residential configuration lookup and authentication code sending. None depends on
 * another here; the class stores no results, so any order between them, such as sending a code
 * before applying, is up to the caller.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ApplyKeyNewActivityContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class ApplyKeyNewActivityModel extends BaseModel implements ApplyKeyNewActivityContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ApplyKeyNewActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<RoomApplyResponse> applyRoom(RoomApplyRequest roomApplyRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).applyRoom(roomApplyRequest);
    }

    @Override
    public Observable<QueryResidentialConfigByIdResponse> queryResidentialConfig(QueryResidentialConfigByIdRequest queryResidentialConfigByIdRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialConfigById(queryResidentialConfigByIdRequest);
    }

    @Override
    public Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest authCodeRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).sendAuthCode(authCodeRequest);
    }
}
