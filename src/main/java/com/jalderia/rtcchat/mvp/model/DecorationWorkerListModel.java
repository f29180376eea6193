/*
 * Model for DecorationWorkerListContract with two RenovationApi calls, one listing renovation
 * registrations and one deleting a registration. The class stores no list, so after a delete the
 * caller must query again to see the change. Both methods return the service's Observable
 * unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.DecorationWorkerListContract;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class DecorationWorkerListModel extends BaseModel implements DecorationWorkerListContract.Model{
    public Gson mGson;
    public Application mApplication;

    public DecorationWorkerListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(QueryRenovationRegisterListRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationRegisterList(requestBean);
    }

    @Override
    public Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(DeleteRenovationRegisterRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).deleteRenovationRegister(requestBean);
    }
}
