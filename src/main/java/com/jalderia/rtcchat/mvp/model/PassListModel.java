/*
 * Loads renovation passes by telephone for the pass list by forwarding the request to the
 * renovation service from the repository manager and returning the Observable untouched.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RenovationQueryModel;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class PassListModel extends BaseModel implements RenovationQueryModel {
    public Gson gson;
    public Application application;

    public PassListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }





    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }


    @Override
    public Observable<QueryRenovationByTelephoneResponse> requestRenovationByTelephone(QueryRenovationByTelephoneRequest queryRenovationByTelephoneRequest) {
        // Same endpoint that MinePassCredentialsModel.queryRenovationByTelephone uses, so both
        // screens receive the same response type.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationByTelephone(queryRenovationByTelephoneRequest);
    }

}
