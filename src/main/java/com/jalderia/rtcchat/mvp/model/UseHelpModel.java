/*
 * A model with no requests of its own. It satisfies VisitsBaseModel, keeps the inherited
 * RepositoryManager, and leaves cleanup to BaseModel.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import app.mvp.contract.VisitsBaseModel;
import com.jalderia.common.integration.RepositoryManager;

public class UseHelpModel extends BaseModel implements VisitsBaseModel {
    public Gson mGson;
    public Application mApplication;

    public UseHelpModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
