package com.jalderia.rtcchat.mvp.model;

import a.a.b.c_2;
import a.a.b.l_2;

import app.mvp.contract.DoorApi;
import app.network.api.OwnerApi;
import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

import m.a.a_2;

/**
 * Model for opening a door during a video call. It goes through the owner API's cloud intercom
 * endpoint.
 */
public class RtcChatVideoModel extends BaseModel implements DoorApi {

    public RtcChatVideoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ON_PAUSE hook that only logs.
     */
    @l_2(c_2.a_2.ON_PAUSE)
    public void onPause() {
        a_2.a("Release Resource", new Object[0]);
    }


    @Override
    public Observable<OpenDoorResponse> openDoor(OpenDoorRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).cloudIntercomOpen(request);
    }
}
