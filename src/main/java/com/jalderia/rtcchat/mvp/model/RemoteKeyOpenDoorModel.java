/*
 * Collects the calls behind remote door and elevator keys. Opening a door, listing common keys,
 * channel devices, the owner's active scan code and elevator devices all go through the owner
 * service. A user remote elevator call goes through the elevator service. Every method forwards
 * its single request to a service from the repository manager and returns the Observable
 * unchanged. The model keeps no state, so these calls carry no required order here, and its
 * ON_PAUSE hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryChannelDeviceListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.DoorModel;
import app.network.api.OwnerApi;
import app.ladder.api.ElevatorApiService;

import io.reactivex.Observable;
import timber.log.Timber;

public class RemoteKeyOpenDoorModel extends BaseModel implements DoorModel {

    public RemoteKeyOpenDoorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Fires only when this model is registered as a Lifecycle observer, and it writes a debug
        // line.
        Timber.d("Release Resource", new Object[0]);
    }


    @Override
    public Observable<OpenDoorResponse> openDoorByWeChat(WXOpenDoorRequest idRequest) {
        // Sends the open-door request as given, so whatever identifies the door must already be
        // inside the request.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).wxOpenDoor(idRequest);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryKeys(QueryComKeysListResquest queryComKeysListResquest) {
        // Plain common-keys list endpoint, taking the same request type that the room-list queries
        // use.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryComKeysList(queryComKeysListResquest);
    }

    @Override
    public Observable<QueryChannelDeviceListByPhoneResponse> queryChannelDevices(QueryChannelDeviceListByPhoneRequest queryChannelDeviceListByPhoneRequest) {
        // The phone number and any filters ride inside the request body, which is forwarded
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryChannelDeviceListByPhone(queryChannelDeviceListByPhoneRequest);
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryScanCode(QueryOwnerActiveScanCodeRequest userId) {
        // The parameter is named userId, but it is the whole request object, passed straight
        // through.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOwnerActiveScanCode(userId);
    }

    @Override
    public Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest requestData) {
        // Goes to the owner service, while remoteCall uses the elevator service with request and
        // response types from the shared common module.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryElevatorDeviceByTelephone(requestData);
    }

    @Override
    public Observable<UserRemoteCallResponse> remoteCall(UserRemoteCallRequest requestData) {
        return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class).userRemoteCall(requestData);
    }
}
