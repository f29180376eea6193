/*
 * Backs the visit-approval list: one call fetches applications for the user to review and another
 * submits an approval decision. Both go through OwnerApi obtained from the RepositoryManager and
 * return the service Observable directly. They share no state, so refreshing the list after an
 * approval is up to the caller.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.VisitsApprovalModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.MyVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReservationReviewModel extends BaseModel implements VisitsApprovalModel {
    public Gson gson;
    public Application application;

    public ReservationReviewModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest request) {
        // ReviewDetailModel uses this same approveVisitsApply endpoint, so an approval sent from
        // either model reaches the same service call.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).approveVisitsApply(request);
    }

    @Override
    public Observable<MyVisitsApplyResponse> queryMyVisitsApply(MyVisitsApplyRequest request) {
        // The interface method queryMyVisitsApply is routed to the service's
        // queryMyApprovalVisitsApply endpoint with the request unchanged.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryMyApprovalVisitsApply(request);
    }
}
