/*
 * Wraps the visitor-reservation endpoints: submitting a visit apply, and listing residentials,
 * buildings, rooms and the people in the caller's room. Every method obtains OwnerApi from the
 * inherited RepositoryManager and returns its Observable unchanged. Any order between these calls
 * must be kept by the caller, not here.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.google.gson.Gson;

import app.mvp.contract.BuildingListModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import io.reactivex.Observable;

public class VisitorReservationModel extends BaseModel implements BuildingListModel {

    public Gson mGson;
    public Application application;

    public VisitorReservationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Submits the visit apply exactly as built by the caller; no fields are checked or defaulted
     * here.
     */
    @Override
    public Observable<AddVisitsApplyResponse> requestAddVisitsApply(AddVisitsApplyRequest addVisitsApplyRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).addVisitsApply(addVisitsApplyRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the residential list grouped as the server sends it; no regrouping happens here.
     */
    @Override
    public Observable<ResidentialListGroupResponse> requestResidentialListGroup(ResidentialListGroupRequest residentialListGroupRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListGroup(residentialListGroupRequest);
    }

    /**
     * Building list query; whatever scopes it, such as a residential, must already be set in the
     * request.
     */
    @Override
    public Observable<QueryBuildingListGroupWxAppResponse> requestBuildingListGroup(QueryBuildingListGroupWxAppRequest queryBuildingListGroupWxAppRequest) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryBuildingListGroup(queryBuildingListGroupWxAppRequest);
    }

    /**
     * Room list query, passed through unchanged like the other list calls.
     */
    @Override
    public Observable<QueryRoomListWxAppResponse> requestRoomListWxApp(QueryRoomListWxAppRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryRoomListWxApp(request);
    }

    /**
     * Lists the people tied to the caller's room; the request fields alone decide which room.
     */
    @Override
    public Observable<QueryMyRoomPeopleResponse> requestMyRoomPeople(QueryMyRoomPeopleRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyRoomPeople(request);
    }


}
