/*
 * A model with no network calls: it passes the repository manager to BaseModel and keeps the base
 * teardown, declaring no methods of its own.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.ElevatorBaseModel;

public class MvpTemplateTestActivityModel extends BaseModel implements ElevatorBaseModel {

    public Gson gson;
    public Application application;


    public MvpTemplateTestActivityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Only BaseModel's teardown runs.
        super.onDestroy();
    }
}
