/*
 * Implements DoorOpenModel with two forwards: door opening through OwnerApi.wxOpenDoor and call
 * data lookup through RtcApi, each returning the service Observable without operators. The model
 * holds no fields, and its ON_PAUSE hook only writes a debug log.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.WXOpenDoorRequest;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.DoorOpenModel;
import app.network.api.OwnerApi;
import app.network.api.RtcApi;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * Model类充当获取存储数据的工具
 * 它不仅仅是网络请求的操作类,数据库,SharedPreferences也是属于Model的.
 * Model类只是提供获取数据的方法
 */
public class MainCommonModel extends BaseModel implements DoorOpenModel {
    public MainCommonModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*通用开门*/
    @Override
    public Observable<OpenDoorResponse> openDoor(WXOpenDoorRequest request) {
        // This general openDoor uses the WX request type and endpoint, whereas MainModel.openDoor
        // uses CommunityApi instead.
        return repositoryManager.obtainService(OwnerApi.class).wxOpenDoor(request);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<RtcCallDataResponse> queryRtcCallData(int recordId) {
        // The record id is passed as an int to RtcApi.checkRecordId with no range check, so zero
        // or negative ids reach the service.
        return repositoryManager.obtainService(RtcApi.class).checkRecordId(recordId);
    }
}
