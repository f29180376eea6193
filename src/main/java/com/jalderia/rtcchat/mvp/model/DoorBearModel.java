/*
 * Model for DoorBearContract grouping six OwnerApi calls: owner lookup, community key list, banner
 * list, room list, active scan-code lookup and opening a door. Each method looks up OwnerApi
 * through the inherited repository manager and returns its Observable unchanged, so threading and
 * errors are the caller's. The class keeps no state, so it does not carry an owner or key from one
 * call into the next. Its pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.DoorBearContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

import logging.util.Logger2;

public class DoorBearModel extends BaseModel implements DoorBearContract.Model{

    public DoorBearModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fires only if this model is registered as a lifecycle observer; it writes a log line and
     * releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Logger2.log("Release Resource", new Object[0]);
    }

    @Override
    public Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOwnerById(requestBean);
    }

    @Override
    public Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryComKeysList(requestBean);
    }

    @Override
    public Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryWxAppBannerList(requestBean);
    }

    @Override
    public Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListByPhone(requestBean);
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryActiveScanCode(QueryOwnerActiveScanCodeRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOwnerActiveScanCode(requestBean);
    }

    @Override
    public Observable<OpenDoorResponse> openDoorByWx(WXOpenDoorRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).wxOpenDoor(requestBean);
    }
}
