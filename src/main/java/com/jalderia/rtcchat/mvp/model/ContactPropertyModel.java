/*
 * Model for ContactPropertyContract with one data call that lists residentials by phone through
 * OwnerApi. It keeps no state of its own and defers teardown to BaseModel.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ContactPropertyContract;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class ContactPropertyModel extends BaseModel implements ContactPropertyContract.Model{
    public Gson mGson;
    public Application mApplication;

    public ContactPropertyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ResidentialListByPhoneResonse> queryResidentialList(ResidentialListByPhoneRequest requestBean) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryResidentialListByPhone(requestBean);
    }
}
