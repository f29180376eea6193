/*
 * Model for ComplaintOpinionReplyContract covering one complaint's thread through OwnerApi:
 * reading it by id, adding a message to it and changing its status. The class keeps no state, so
 * the complaint id and the order of calls, for example reading before replying, are up to the
 * caller. Each method returns the service's Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintMessageRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateComplaintStatusRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintMessageResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComplaintStatusResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ComplaintOpinionReplyContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class ComplaintOpinionReplyModel extends BaseModel implements ComplaintOpinionReplyContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ComplaintOpinionReplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryComplaintByIdResponse> queryComplaintById(QueryComplaintByIdRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryComplaintById(requestBean);
    }

    @Override
    public Observable<AddComplaintMessageResponse> addComplaintMessage(AddComplaintMessageRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).addComplaintMessage(requestBean);
    }

    @Override
    public Observable<UpdateComplaintStatusResponse> updateComplaintStatus(UpdateComplaintStatusRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateComplaintStatus(requestBean);
    }
}
