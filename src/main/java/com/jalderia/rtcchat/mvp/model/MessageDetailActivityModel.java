/*
 * Implements BroadcastModel2 with one call: the broadcast details request is forwarded to
 * OwnerApi.queryBroadcastDetails and its Observable is returned unchanged. Destroy defers to
 * BaseModel with no extra work.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastDetailsRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastDetailsResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.BroadcastModel2;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class MessageDetailActivityModel extends BaseModel implements BroadcastModel2 {

    public Gson gson;
    public Application application;

    public MessageDetailActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 根据模块查询广播信息
     * @param request
     * @return
     */
    @Override
    public Observable<QueryBroadcastDetailsResponse> requestBroadcastDetails(QueryBroadcastDetailsRequest request) {
        // The request passes through as given; empty or failing responses are for the subscriber
        // to handle.
        return repositoryManager.obtainService(OwnerApi.class).queryBroadcastDetails(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
