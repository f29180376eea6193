/*
 * Fetches one visit application and sends the reviewer's approval decision, both through OwnerApi
 * taken from the RepositoryManager. Nothing is cached between the two calls. The detail shown and
 * the approval sent are tied together only by the identifiers the caller puts in each request.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.VisitsDetailModel2;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.ApprovalVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.VisitsApplyDetailRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ApprovalVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.VisitsApplyDetailResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReviewDetailModel extends BaseModel implements VisitsDetailModel2 {
    public Gson gson;
    public Application application;

    public ReviewDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // No cleanup beyond BaseModel's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<VisitsApplyDetailResponse> queryVisitsDetail(VisitsApplyDetailRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryVisitsApplyDetail(request);
    }

    @Override
    public Observable<ApprovalVisitsApplyResponse> approveVisitsApply(ApprovalVisitsApplyRequest request) {
        // The approval request is passed through with no local validation of its fields.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).approveVisitsApply(request);
    }
}
