/*
 * Model for EditInfoContract that adds no data calls; it passes the repository manager to
 * BaseModel and defers teardown to the base class.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.EditInfoContract;

public class EditInfoModel extends BaseModel implements EditInfoContract.Model {

    public Gson mGson;
    public Application mApplication;

    public EditInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
