/*
 * Supplies the network calls for entering residence details: lookups at province, area,
 * residential group, building and room level, a room application, and a verification code request.
 * Each method obtains OwnerApi from the inherited RepositoryManager on every call and returns its
 * Observable unchanged. The class keeps no selection state, so carrying a choice from one level
 * into the next request happens outside this class.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import app.mvp.contract.AreaModel2;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class ResideInfoModel extends BaseModel implements AreaModel2 {
    public ResideInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is annotated for ON_PAUSE, so it runs only while this model is registered as a
     * Lifecycle observer, and it just writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("Release Resource", new Object[0]);
    }


    @Override
    public Observable<QueryProvinceResponse> queryProvinces(QueryProvinceRequest request) {
        // The interface name queryProvinces maps to the service's singular queryProvince endpoint.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryProvince(request);
    }

    @Override
    public Observable<QueryAreaResponse> queryArea(QueryAreaRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryArea(request);
    }

    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildings(QueryBuildingListGroupWxAppRequest request) {
        // SelectPlotModel.queryBuildingList uses this same OwnerApi endpoint, and both models
        // share the WxApp request and response types.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryBuildingListGroup(request);
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRooms(QueryRoomListWxAppRequest request) {
        // Like the building lookup, queryRoomListWxApp is shared with
        // SelectPlotModel.queryRoomList.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListWxApp(request);
    }

    @Override
    public Observable<RoomApplyResponse> applyRoom(RoomApplyRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).applyRoom(request);
    }

    @Override
    public Observable<ResidentialListGroupResponse> queryResidentials(ResidentialListGroupRequest request) {
        // This goes to queryResidentialListGroup, which SelectPlotModel.queryResidentialList also
        // uses.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListGroup(request);
    }

    @Override
    public Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request) {
        // ReplaceMobilePhoneNumberModel.requestAuthCode uses this same sendAuthCode endpoint with
        // the same request type.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).sendAuthCode(request);
    }
}
