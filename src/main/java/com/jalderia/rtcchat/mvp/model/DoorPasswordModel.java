/*
 * Model for DoorPasswordContract with two OwnerApi calls, one reading the room list and one
 * updating the owner's password. The class keeps no state, so whichever room or owner the update
 * targets must come from the caller's request.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.DoorPasswordContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class DoorPasswordModel extends BaseModel implements DoorPasswordContract.Model{
    public Gson mGson;
    public Application mApplication;

    public DoorPasswordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest queryComKeysListResquest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(queryComKeysListResquest);
    }


    @Override
    public Observable<UpdateOwnerPassWordResponse> updateOwnerPassword(UpdateOwnerPassWordRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateOwnerPassword(requestBean);
    }
}
