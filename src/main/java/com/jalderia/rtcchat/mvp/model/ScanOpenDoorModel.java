/*
 * Queries the owner's active scan code by forwarding the request to OwnerApi's
 * queryOwnerActiveScanCode and returning the Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.ScanCodeModel;
import app.network.api.OwnerApi;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class ScanOpenDoorModel extends BaseModel implements ScanCodeModel {
    public Gson gson;
    public Application application;

    public ScanOpenDoorModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // No cleanup beyond BaseModel's onDestroy.
        super.onDestroy();
    }

    @Override
    public Observable<QueryOwnerActiveScanCodeResponse> queryScanCode(QueryOwnerActiveScanCodeRequest request) {
        // Nothing from the response is cached here, so repeated calls each go back to the service.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryOwnerActiveScanCode(request);
    }
}
