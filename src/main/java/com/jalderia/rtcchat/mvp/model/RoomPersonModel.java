package com.jalderia.rtcchat.mvp.model;

import a.a.b.c_2;
import a.a.b.l_2;

import app.mvp.contract.RoomPeopleModel;
import app.network.api.OwnerApi;
import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;

import io.reactivex.Observable;

import m.a.a_2;

/**
 * Model for the list of people in the user's room.
 */
public class RoomPersonModel extends BaseModel implements RoomPeopleModel {
    public RoomPersonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryMyRoomPeopleResponse> requestMyRoomPeople(QueryMyRoomPeopleRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyRoomPeople(request);
    }

    /**
     * ON_PAUSE hook that only writes a log line.
     */
    @l_2(c_2.a_2.ON_PAUSE)
    public void onPause() {
        a_2.a("Release Resource", new Object[0]);
    }
}
