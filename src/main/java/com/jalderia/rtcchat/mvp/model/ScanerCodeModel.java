/*
 * This model makes no network calls of its own. It only satisfies the DoorPresenterMarker contract
 * and leaves teardown to BaseModel.onDestroy.
 */
package com.jalderia.rtcchat.mvp.model;

import android.app.Application;

import app.mvp.contract.DoorPresenterMarker;
import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.google.gson.Gson;

public class ScanerCodeModel extends BaseModel implements DoorPresenterMarker {

    public Gson gson;
    public Application application;


    public ScanerCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
