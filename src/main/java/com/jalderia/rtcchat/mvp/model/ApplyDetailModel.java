/*
 * Model for ApplyDetailContract whose one data call updates a renovation status through
 * RenovationApi rather than OwnerApi. It holds no state of its own and relies on BaseModel for
 * teardown.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ApplyDetailContract;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class ApplyDetailModel extends BaseModel implements ApplyDetailContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ApplyDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatus(UpdateRenovationStatusByOwnerRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).updateRenovationStatusByOwner(requestBean);
    }
}
