/*
 * Requests a quick elevator call for a user by id by forwarding the request to the owner service
 * from the repository manager and returning its Observable for the caller to subscribe to.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.QuickCallLadderByUserIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.QuickCallApi;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class QrCodeCallLadderModel extends BaseModel implements QuickCallApi {
    public Gson gson;
    public Application application;

    public QrCodeCallLadderModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }


    @Override
    public Observable<QuickCallLadderByUserIdResponse> queryQuickCallLadderByUserId(QuickCallLadderByUserIdRequest requestBody) {
        // The user id travels inside the request body, and this method adds nothing to it.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).quickCallLadderByUserId(requestBody);
    }
}
