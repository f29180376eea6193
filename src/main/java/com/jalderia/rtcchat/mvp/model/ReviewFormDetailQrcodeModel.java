/*
 * Sends an owner's change to a renovation application's status. It is the only model here that
 * goes through RenovationApi rather than OwnerApi. The call fetches that service from the
 * RepositoryManager and returns its Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.RenovationStatusModel2;
import app.network.api.RenovationApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReviewFormDetailQrcodeModel extends BaseModel implements RenovationStatusModel2 {
    public Gson gson;
    public Application application;

    public ReviewFormDetailQrcodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatus(UpdateRenovationStatusByOwnerRequest request) {
       // The request is forwarded as the caller built it; status values are neither checked nor
       // mapped here.
       return mRepositoryManager.obtainRetrofitService(RenovationApi.class).updateRenovationStatusByOwner(request);
    }
}
