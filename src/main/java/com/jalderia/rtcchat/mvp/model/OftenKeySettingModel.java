/*
 * Backs the frequent-keys settings. It reads and updates the user's common door keys through the
 * owner service, and lists elevators and updates elevator common keys through the elevator
 * service. Every method forwards its request to a service from the repository manager and returns
 * the Observable unchanged. Door keys and elevator keys are saved by separate calls, and this
 * model does not combine them.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.common.module.mvp.model.entity.response.UpdateElevatorComKeysResponse;
import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ElevatorKeysModel;
import app.network.api.OwnerApi;
import app.ladder.api.ElevatorApiService;

import io.reactivex.Observable;

public class OftenKeySettingModel extends BaseModel implements ElevatorKeysModel {
    public Gson gson;
    public Application application;

    public OftenKeySettingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryCommonKeys(QueryCommonKeysResquest request) {
        // Uses the by-phone common-keys endpoint, unlike RemoteKeyOpenDoorModel.queryKeys, which
        // calls the plain common-keys list endpoint, yet both return the same response type.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryComKeysListByPhone(request);
    }

    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }

    @Override
    public Observable<UpdateComKeysResponse> updateComKeys(UpdateComKeysRequest updateComKeysRequest) {
        // Door key updates go to the owner service, while elevator key updates go through
        // updateElevatorKeys on the elevator service.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateComKeys(updateComKeysRequest);
    }

    @Override
    public Observable<QueryAllElevatorDeviceResponse> queryAllElevators(QueryAllElevatorDeviceRequest request) {
        // Its request and response types come from the shared common module rather than this app's
        // entity package.
        return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class).queryAllElevatorDevice(request);
    }

    @Override
    public Observable<UpdateElevatorComKeysResponse> updateElevatorKeys(UpdateElevatorComKeysRequest request) {
        return mRepositoryManager.obtainRetrofitService(ElevatorApiService.class).updateElevatorComKeys(request);
    }
}
