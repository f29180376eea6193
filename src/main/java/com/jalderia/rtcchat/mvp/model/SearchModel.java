package com.jalderia.rtcchat.mvp.model;

import a.a.b.c_2;
import a.a.b.l_2;

import app.mvp.contract.ResidentialSearchModel;
import app.network.api.OwnerApi;
import app.core.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResquest;

import io.reactivex.Observable;

import m.a.a_2;

/**
 * Model for searching residential areas by name on the owner API.
 */
public class SearchModel extends BaseModel implements ResidentialSearchModel {
    public SearchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The search text travels inside the request object. An empty name is sent as is.
     */
    @Override
    public Observable<QueryResidentiallistByNameResponse> queryResidentialByName(QueryResidentiallistByNameResquest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListByName(request);
    }

    @l_2(c_2.a_2.ON_PAUSE)
    public void onPause() {
        a_2.a("Release Resource", new Object[0]);
    }
}
