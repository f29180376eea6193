/*
 * Backs the renovation form. It loads the owner's rooms and the people in a room from the owner
 * service, and creates or updates a renovation application through the renovation service. Each
 * method is a one-line pass-through to a service obtained from the repository manager. Any
 * sequencing, such as picking a room before submitting, is left to the caller.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RenovationModel;
import app.network.api.OwnerApi;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class MineDecorationModel extends BaseModel implements RenovationModel {
    public Gson gson;
    public Application application;

    public MineDecorationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomList(QueryComKeysListResquest request) {
        //查询房间列表
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(request);
    }

    /**
     * The room is identified inside the request object, and this method neither checks nor fills
     * it.
     */
    @Override
    public Observable<QueryMyRoomPeopleResponse> queryRoomPeople(QueryMyRoomPeopleRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyRoomPeople(request);
    }

    @Override
    public Observable<UpdateRenovationByOwnerResponse> updateRenovation(UpdateRenovationByOwnerRequest updateRenovationByOwnerRequest) {
        // Edits an existing renovation application, while addRenovation creates a new one, and the
        // two use separate request types and endpoints.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).updateRenovationByOwner(updateRenovationByOwnerRequest);
    }

    @Override
    public Observable<AddRenovationByOwnerResponse> addRenovation(AddRenovationByOwnerRequest addRenovationByOwnerRequest) {
        // The add endpoint's Observable is returned directly, so request failures surface on that
        // stream for the caller to handle.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).addRenovationByOwner(addRenovationByOwnerRequest);

    }


    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }

}
