/*
 * Implements BaseComplaintApi without adding any request method of its own. Apart from the two
 * public fields, it only passes the repository manager up and leaves destroy to BaseModel.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.BaseComplaintApi;

public class HistoryParkingRecordingDetailActivityModel extends BaseModel implements BaseComplaintApi {
    public Gson gson;
    public Application application;

    public HistoryParkingRecordingDetailActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
