/*
 * Implements CommunityModel with three CommunityApi forwards: device lookup by residential id,
 * residential lookup by phone, and door opening. Each fetches the service from the inherited
 * repository manager and returns its Observable as is, leaving threading and errors to the caller.
 * The pause hook only logs.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.CommunityRequest;
import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.CommunityModel;
import app.network.api.CommunityApi;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * Model类充当获取存储数据的工具
 * 它不仅仅是网络请求的操作类,数据库,SharedPreferences也是属于Model的.
 * Model类只是提供获取数据的方法
 */
public class MainModel extends BaseModel implements CommunityModel {
    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommunityResponse> queryCommunity(CommunityRequest communityRequest){
        // This method and queryCommunityList share request and response types but call different
        // CommunityApi methods: getDevicesByResidentialId here and getResidentialByPhone there.
        return  repositoryManager.obtainService(CommunityApi.class).getDevicesByResidentialId(communityRequest);
    }

    @Override
    public Observable<CommunityResponse> queryCommunityList(CommunityRequest communityRequest){
        return  repositoryManager.obtainService(CommunityApi.class).getResidentialByPhone(communityRequest);
    }

    @Override
    public Observable<OpenDoorResponse> openDoor(OpenDoorRequest openDoorRequest){
        // Door opening here uses CommunityApi and OpenDoorRequest, unlike the OwnerApi.wxOpenDoor
        // path in MainCommonModel.
        return  repositoryManager.obtainService(CommunityApi.class).openDoor(openDoorRequest);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource");
    }
}
