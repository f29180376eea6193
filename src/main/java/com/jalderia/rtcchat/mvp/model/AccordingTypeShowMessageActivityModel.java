/*
 * Model for AccordingTypeShowMessageActivityContract with a single data call, which fetches a
 * broadcast list by passing the request to OwnerApi through the inherited repository manager. The
 * class keeps no state between calls, and its onDestroy only defers to BaseModel.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryBroadcastByUserIdListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryBroadcastByUserIdListResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.AccordingTypeShowMessageActivityContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class AccordingTypeShowMessageActivityModel extends BaseModel implements AccordingTypeShowMessageActivityContract.Model{
    public Gson mGson;
    public Application mApplication;

    public AccordingTypeShowMessageActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryBroadcastByUserIdListResponse> queryBroadcastList(QueryBroadcastByUserIdListRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryBroadcastByUserIdList(requestBean);
    }
}
