/*
 * Forwards the visitor screens' data requests to the owner web service: an owner's devices, room
 * lists, visitor types, and adding a visitor. Each of the four request methods fetches the
 * OwnerApi service from the shared RepositoryManager and returns that service's Observable
 * unchanged. No state is kept between calls, so they can be made in any order.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.VisitorModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class RenterAndVisitorModel extends BaseModel implements VisitorModel {
    public RenterAndVisitorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesByOwnerId(DevicesListByOwnerIdResquest resquest) {
        // The request object is passed through untouched. No threading, retry or error mapping
        // happens here, so the subscriber picks schedulers and handles failures.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryDevicesByOwnerId(resquest);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest resquest) {
        // The interface method queryRoomListByKeys maps onto the service's queryRoomListByPhone
        // endpoint with the same request object.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(resquest);
    }

    @Override
    public Observable<QueryVisitorTypeListToAppResponse> queryVisitorTypeList(QueryVisitorTypeListToAppRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryVisitorTypeListToApp(request);
    }

    @Override
    public Observable<InsertVisitorResponse> insertVisitor(InsertVisitorRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).insertVisitor(request);
    }

    /**
     * This fires only when the model is registered as an observer of a Lifecycle that reaches
     * ON_PAUSE. Its only effect is a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }


}
