/*
 * Lists the visit applications the user has made by forwarding the request to the owner service
 * from the repository manager and returning its Observable for the caller to subscribe to.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.MyVisitsModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class MineReservationModel extends BaseModel implements MyVisitsModel {

    public Gson gson;
    public Application application;

    public MineReservationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest request) {
        // No mapping or filtering happens here, so the response reaches the caller exactly as the
        // service emits it.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyVisitsApply(request);
    }




    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }
}
