/*
 * Drives remote elevator calling. It lists the elevator devices tied to the user's telephone and
 * sends a remote call by telephone. Both go to the owner service through the repository manager,
 * and the returned Observables are passed back as is. Subscription, threading and disposal are
 * left to the caller.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ElevatorModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class RemoteCallElevatorModel extends BaseModel implements ElevatorModel {
    public Gson gson;
    public Application application;

    public RemoteCallElevatorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest requestData) {
        // This is the same device query that RemoteKeyOpenDoorModel.queryElevatorDevices makes,
        // with the same request and response types.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryElevatorDeviceByTelephone(requestData);
    }

    @Override
    public Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadder(RemoteCallLadderByTelephoneRequest requestBody) {
        // The target is described entirely by the caller-built request body, and nothing is
        // checked here.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).remoteCallLadderByTelephone(requestBody);
    }



    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }
}
