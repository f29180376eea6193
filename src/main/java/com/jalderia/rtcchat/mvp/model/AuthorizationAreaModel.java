/*
 * Model for AuthorizationAreaContract with one data call that lists devices for an owner through
 * OwnerApi, plus a pause hook that only logs. The class keeps no state, so each query goes back to
 * the API.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.AuthorizationAreaContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import logging.util.Logger2;

public class AuthorizationAreaModel extends BaseModel implements AuthorizationAreaContract.Model{

    public AuthorizationAreaModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this model is registered as a lifecycle observer; it writes a log line and
     * frees nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }

    @Override
    public Observable<DevicesListByOwnerIdResponse> queryDevicesByOwner(DevicesListByOwnerIdResquest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryDevicesByOwnerId(requestBean);
    }
}
