/*
 * Loads the detail of one visit application by forwarding the request to OwnerApi's
 * queryVisitsApplyDetail and returning that Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.VisitsDetailModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReservationDetailModel extends BaseModel implements VisitsDetailModel {
    public Gson gson;
    public Application application;

    public ReservationDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Adds no cleanup of its own; teardown is whatever BaseModel.onDestroy does.
        super.onDestroy();
    }

    @Override
    public Observable<VisitsApplyDetailResponse> queryVisitsApplyDetail(VisitsApplyDetailRequest request) {
        // This is the same endpoint that ReviewDetailModel.queryVisitsDetail calls; only the
        // interface method name differs.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryVisitsApplyDetail(request);
    }


}
