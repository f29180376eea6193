/*
 * Fetches the parking fee list for the parking screen by passing the request to the owner service
 * from the repository manager and returning its Observable unchanged.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.request.ParkingFeeRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ParkingFeeResponse;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ParkingFeeModel;
import app.network.api.OwnerApi;

import io.reactivex.Observable;

public class ParkingFragmentModel extends BaseModel implements ParkingFeeModel {
    public Gson gson;
    public Application application;

    public ParkingFragmentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        // Only the base teardown runs.
        super.onDestroy();
    }



    @Override
    public Observable<ParkingFeeResponse> requestParkingFee(ParkingFeeRequest requestData) {
        // The method name says request, but it maps to the fee-list query endpoint, and no retry
        // or caching is added here.
        return mRepositoryManager.obtainRetrofitService(OwnerApi.class).queryParkingFeeList(requestData);
    }
}
