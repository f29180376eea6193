/*
 * A model without network calls: the constructor hands the repository manager to BaseModel, and
 * onDestroy keeps the base teardown.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.BaseDoorApi;

public class RecommendDownloadModel extends BaseModel implements BaseDoorApi {
    public Gson gson;
    public Application application;


    public RecommendDownloadModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }
}
