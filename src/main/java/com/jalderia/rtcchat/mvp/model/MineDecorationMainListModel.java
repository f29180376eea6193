/*
 * Loads the renovation applications an owner has filed by forwarding the query to the renovation
 * service from the repository manager and returning the Observable without transforming it.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RenovationListModel;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class MineDecorationMainListModel extends BaseModel implements RenovationListModel {
    public Gson gson;
    public Application application;

    public MineDecorationMainListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(QueryRenovationListByOwnerRequest queryRenovationListByOwnerRequest) {
        // Uses the renovation service rather than the owner service that most models here use, and
        // the request object goes through unchecked.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationListByOwner(queryRenovationListByOwnerRequest);
    }


    @Override
    public void onDestroy() {
        // Defers entirely to BaseModel's teardown.
        super.onDestroy();
    }
}
