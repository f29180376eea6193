/*
 * Supplies the lookups for choosing a residence: cities, areas within a named city, residential
 * groups, buildings and rooms. Each lookup goes through OwnerApi fetched from the
 * RepositoryManager and returns the service Observable unchanged. The class keeps no selection, so
 * passing a chosen city, area or building into the next request is left to the caller. Three of
 * its endpoints are the ones ResideInfoModel also uses, and both models use the same request and
 * response types for them.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.AreaModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryAreaListByCityNameRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCityListResquest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class SelectPlotModel extends BaseModel implements AreaModel {
    public Gson gson;
    public Application application;

    public SelectPlotModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // No cleanup beyond BaseModel's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<QueryCityListResponse> queryCityList(QueryCityListResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryCityList(request);
    }

    @Override
    public Observable<QueryAreaListByCityNameResponse> queryAreaByCity(QueryAreaListByCityNameRequest request) {
        // The interface method queryAreaByCity maps onto the service's queryAreaListByCityName
        // with the request unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryAreaListByCityName(request);
    }

    @Override
    public Observable<ResidentialListGroupResponse> queryResidentialList(ResidentialListGroupRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListGroup(request);
    }

    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> queryBuildingList(QueryBuildingListGroupWxAppRequest request) {
        // This routes to queryBuildingListGroup, the same endpoint as
        // ResideInfoModel.queryBuildings.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryBuildingListGroup(request);
    }

    @Override
    public Observable<QueryRoomListWxAppResponse> queryRoomList(QueryRoomListWxAppRequest request) {
        // This routes to queryRoomListWxApp, the same endpoint ResideInfoModel.queryRooms calls.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListWxApp(request);
    }
}
