/*
 * Gathers what the pass-credential screen shows. Renovation records and electronic registrations
 * are looked up by telephone from the renovation service, and the owner's record is fetched by id
 * from the owner service. Each method passes its request to a service from the repository manager
 * and returns the Observable as is. None of the three depends on another, so the caller may run
 * them in any order or together.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.RegisterModel;
import app.network.api.OwnerApi;
import app.network.api.RenovationApi;

import io.reactivex.Observable;

public class MinePassCredentialsModel extends BaseModel implements RegisterModel {
    public Gson gson;
    public Application application;

    public MinePassCredentialsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(QueryRenovationByTelephoneRequest request) {
        // Same renovation-by-telephone endpoint that PassListModel calls.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryRenovationByTelephone(request);
    }

    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }

    @Override
    public Observable<QueryOwnerByIdResponse> queryOwnerById(QueryOwnerByIdRequest requestData) {

        // The id travels inside the request object, and nothing here checks it.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOwnerById(requestData);
    }

    @Override
    public Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegister(QueryElectronicRegisterByTelephoneRequest request) {
        // Also keyed by telephone, but it returns electronic registrations, a different record
        // type from the renovation query.
        return mRepositoryManager.obtainRetrofitService(RenovationApi.class).queryElectronicRegisterByTelephone(request);
    }
}
