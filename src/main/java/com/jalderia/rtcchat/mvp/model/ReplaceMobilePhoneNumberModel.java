/*
 * Supplies the two network steps for changing the account phone number: requesting a verification
 * code and submitting the new number. Both methods look up OwnerApi through the inherited
 * RepositoryManager and return its Observable as is, with no state held between them.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.PhoneBindModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateUserTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateUserTelResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ReplaceMobilePhoneNumberModel extends BaseModel implements PhoneBindModel {
    public Gson gson;
    public Application application;

    public ReplaceMobilePhoneNumberModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AuthCodeResponse> requestAuthCode(AuthCodeRequest request) {
        // Sending the code and updating the number are separate calls that this model does not
        // link. Any ordering between them is left to the caller.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).sendAuthCode(request);
    }

    @Override
    public Observable<UpdateUserTelResponse> updateUserTel(UpdateUserTelRequest request) {
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).updateUserTel(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
