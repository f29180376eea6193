/*
 * Fetches the current user's complaint and opinion records by handing the request to the owner
 * service from the repository manager and returning its Observable, which the caller subscribes to
 * and disposes.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryComplaintByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryComplaintByUserIdResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ComplaintUserApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class MineComplaintOpinionModel extends BaseModel implements ComplaintUserApi {
    public Gson gson;
    public Application application;

    public MineComplaintOpinionModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryComplaintByUserIdResponse> queryComplaintByUserId(QueryComplaintByUserIdRequest requestData) {
        // The service is looked up through the repository manager on every call rather than held
        // in a field.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryComplaintByUserId(requestData);
    }

    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }
}
